/*
 * Selects one of three one-argument actions by kind over a stored target. Kind 0 forwards target
 * and a flow overflow state to a companion method, and kind 1 cancels target. Any other kind
 * passes a MutableIntState and an int index to the exposed dropdown helper.
 */
package app.ui;

import Ab.H_2;

import Pb.l_2;
import Pb.q;

import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.MutableIntState;

public final class ExposedMenuDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public ExposedMenuDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return ((ContextualFlowRowOverflow.Companion)null).a((q) this.target,(FlowLayoutOverflowState) arg);
            case 1:
                Throwable cause = (Throwable)arg;
                ((ld.t_2) this.target).cancel(null);
                return H_2.a;
            default:
                MutableIntState selectedIndexState = (MutableIntState)this.target;
                // Unboxing the argument throws NullPointerException when it is null.
                return ExposedDropdownMenu_androidKt.e(selectedIndexState, ((Integer)arg).intValue());
        }
    }
}
