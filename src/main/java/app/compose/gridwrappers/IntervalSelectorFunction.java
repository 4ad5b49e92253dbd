/*
 * Maps one argument to one of four library calls, chosen by the selector fixed at construction.
 * Selectors 0 and 1 cast p0 to the type their target expects, and every other value takes the
 * default branch.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.text.SaversKt;

public final class IntervalSelectorFunction implements l_2 {

    public final int selector;

    public IntervalSelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return LazyGridIntervalContent.c((LazyGridItemSpanScope) p0);
            case 1:
                return SwitchKt.b((Float) p0);
            case 2:
                // p0 goes to SaversKt.f without a cast.
                return SaversKt.f(p0);
            default:
                // Every selector outside 0 to 2, negative ones included, lands here.
                return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) p0);
        }
    }
}
