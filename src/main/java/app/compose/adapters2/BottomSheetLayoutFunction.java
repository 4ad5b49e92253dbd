/*
 * Maps an incoming BottomSheetValue to the result of BottomSheetState.Companion.b, supplying the
 * stored density, animation spec and confirmValueChange callback.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

public final class BottomSheetLayoutFunction implements l_2 {
    public final AnimationSpec animationSpec;
    public final l_2 confirmValueChange;
    public final Density density;

    public BottomSheetLayoutFunction(AnimationSpec animationSpec, l_2 confirmValueChange, Density density) {
        this.density = density;
        this.animationSpec = animationSpec;
        this.confirmValueChange = confirmValueChange;
    }

    @Override
    public final Object invoke(Object p1) {
        // The input must be a BottomSheetValue. The helper receives value, density, spec,
        // callback, which is not the constructor order.
        return BottomSheetState.Companion.b((BottomSheetValue) p1, this.density, this.animationSpec, this.confirmValueChange);
    }
}
