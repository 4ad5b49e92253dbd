/*
 * Acts as a zero-argument function whose behaviour is fixed by the kind passed to the constructor.
 * Kind 0 casts the stored target to AnnotatedString and returns BasicTextKt.d of it. Any other
 * kind treats the target as a TextFieldSelectionState for TextFieldSelectionState_androidKt.d.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.ui.text.AnnotatedString;

public final class AnnotatedStringSupplier implements Function0 {
    private final Object target;

    public AnnotatedStringSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, so the target's runtime type must match
        // that branch or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BasicTextKt.d((AnnotatedString) this.target);
            default:
                return TextFieldSelectionState_androidKt.d((TextFieldSelectionState) this.target);
        }
    }

    private final int kind;
}
