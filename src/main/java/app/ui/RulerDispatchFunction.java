/*
 * Dispatches one-argument calls by kind. Kind 0 places a Measurable target in a placement scope,
 * and kind 1 passes a SelectionManager target with an unboxed Long. Other kinds give a Density
 * target and an unboxed Float to ModalBottomSheetState.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

public final class RulerDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public RulerDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return RulerAlignmentKt.e((Measurable) this.target,(Placeable.PlacementScope) arg);
            case 1:
                return SelectionManager.d((SelectionManager) this.target, ((Long)arg).longValue());
            default:
                // A null argument throws NullPointerException when it is unboxed.
                return ModalBottomSheetState.a((Density) this.target, ((Float)arg).floatValue());
        }
    }
}
