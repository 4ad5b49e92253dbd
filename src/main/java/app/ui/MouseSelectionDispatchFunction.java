/*
 * Forwards the call's argument by kind. Kind 0 passes target and a flow overflow state to a
 * FlowRowOverflow companion method. Any other kind passes target as a MouseSelectionObserver,
 * together with a pointer change, to a selection gesture helper.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class MouseSelectionDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public MouseSelectionDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((FlowRowOverflow.Companion)null).c((q) this.target,(FlowLayoutOverflowState) arg);
            default:
                return SelectionGesturesKt.a((MouseSelectionObserver) this.target,(PointerInputChange) arg);
        }
    }
}
