/*
 * Kind 0 passes target and a flow overflow state to a FlowRowOverflow companion method. Any other
 * kind passes a SnapshotStateObserver target and the untyped argument to its static helper.
 */
package app.ui;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public final class SnapshotObserverDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public SnapshotObserverDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((FlowRowOverflow.Companion)null).b((q) this.target,(FlowLayoutOverflowState) arg);
            default:
                return SnapshotStateObserver.c((SnapshotStateObserver) this.target, arg);
        }
    }
}
