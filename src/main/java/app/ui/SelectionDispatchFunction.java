/*
 * Forwards the argument according to kind. Kind 0 sends a Placeable with the stored target to a
 * flow layout helper. Other kinds send a DisposableEffectScope with a SelectionManager target to
 * the selection container helper.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;

public final class SelectionDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public SelectionDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return FlowLayoutKt.d((Qb.L_2) this.target,(Placeable) arg);
            default:
                return SelectionContainerKt.g((SelectionManager) this.target,(DisposableEffectScope) arg);
        }
    }
}
