/*
 * Kind 0 passes the stored object and a flow overflow state to a ContextualFlowColumnOverflow
 * companion method. Any other kind treats the stored object as a ScrollState and passes it a Float
 * unboxed from the argument.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;

public final class ScrollOverflowFunction implements l_2 {
    public final int kind;
    public final Object scrollState;

    public ScrollOverflowFunction(Object scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion)null).b((q) this.scrollState,(FlowLayoutOverflowState) arg);
            default:
                return ScrollState.a((ScrollState) this.scrollState,((Float)arg).floatValue());
        }
    }
}
