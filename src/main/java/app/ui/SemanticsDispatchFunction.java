/*
 * Kind 0 hands target and a flow overflow state to a ContextualFlowRowOverflow companion method.
 * Any other kind gives an AnnotatedString to a CoreTextFieldSemanticsModifierNode target through
 * its static helper.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.AnnotatedString;

public final class SemanticsDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public SemanticsDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((ContextualFlowRowOverflow.Companion)null).c((q) this.target,(FlowLayoutOverflowState) arg);
            default:
                return CoreTextFieldSemanticsModifierNode.b((CoreTextFieldSemanticsModifierNode) this.target,(AnnotatedString) arg);
        }
    }
}
