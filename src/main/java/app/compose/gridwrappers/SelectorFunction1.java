/*
 * Selector 0 hands an Integer to LazyGridStateKt.c, and any other value hands a Velocity to
 * Draggable2DKt.c. The selector is the only state.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.unit.Velocity;

public final class SelectorFunction1 implements l_2 {

    public final int selector;

    public SelectorFunction1(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                // The Integer is passed boxed, not unboxed.
                return LazyGridStateKt.c((Integer) p0);
            default:
                return Draggable2DKt.c((Velocity) p0);
        }
    }
}
