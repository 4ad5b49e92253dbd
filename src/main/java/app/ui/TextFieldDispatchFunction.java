/*
 * Dispatches on kind over one target. Kind 0 forwards a flow overflow state, and kind 1 unboxes a
 * Boolean for a LegacyTextFieldState. Any other kind gives a List to a
 * CoreTextFieldSemanticsModifierNode.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import java.util.List;

public final class TextFieldDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public TextFieldDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((ContextualFlowRowOverflow.Companion)null).b((q) this.target,(FlowLayoutOverflowState) arg);
            case 1:
                // Unboxing makes a null argument throw NullPointerException before the helper
                // runs.
                boolean value = ((Boolean)arg).booleanValue();
                return CoreTextFieldKt.n((LegacyTextFieldState) this.target, value);
            default:
                return CoreTextFieldSemanticsModifierNode.j((CoreTextFieldSemanticsModifierNode) this.target,(List) arg);
        }
    }
}
