/*
 * Builds a BottomDrawerState from an initial value. The density, confirm callback and animation
 * spec it uses are captured once at construction and reused on every call.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.ui.unit.Density;

public final class BottomDrawerStateFactory implements Function1 {
    public final Density $density;
    public final Function1 $confirmValueChange;
    public final AnimationSpec animationSpec;

    /**
     * The parameters arrive as spec, callback, density, which is the reverse of the order invoke
     * passes them on.
     */
    public BottomDrawerStateFactory(AnimationSpec animationSpec, Function1 confirmValueChange, Density density) {
        this.$density = density;
        this.$confirmValueChange = confirmValueChange;
        this.animationSpec = animationSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object initialValue) {
        // The argument must be a BottomDrawerValue, or a ClassCastException is thrown before the
        // companion is reached.
        return BottomDrawerState.Companion.b((BottomDrawerValue) initialValue, this.$density, this.$confirmValueChange, this.animationSpec);
    }
}
