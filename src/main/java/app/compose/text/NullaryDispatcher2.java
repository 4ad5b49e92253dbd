/*
 * Puts four no-argument calls behind one Function0, so the same class can serve as several
 * deferred callbacks. Each call takes the captured target cast to a text-selection, input-method
 * or clickable-node type, and kind, fixed at construction, picks which one runs.
 */
package app.compose.text;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

public final class NullaryDispatcher2 implements Function0 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;

    public NullaryDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The cast runs when invoke is called, not when the object is built, so a target that does
        // not match its kind only fails at that point. Kinds other than 0, 1 and 2 all reach the
        // clickable-node call.
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.d((TextFieldSelectionState) this.target);
            case 1:
                return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.target);
            case 2:
                return TextFieldSelectionManager_androidKt.d((TextFieldSelectionManager) this.target);
            default:
                return AbstractClickableNode.b((AbstractClickableNode) this.target);
        }
    }
}
