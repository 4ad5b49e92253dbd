/*
 * Two-argument dispatcher picked by lambdaId. Id 0 passes WindowInsets and Density to
 * WindowInsetsSizeKt.a. Any other id passes a SaverScope and a LazyStaggeredGridState to
 * LazyStaggeredGridState.a. Argument order matters, because each position is cast to a fixed type.
 */
package app.ui;

import Pb.p;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.Density;

public final class InsetsSaverDispatcher implements p {
    public final int lambdaId;

    public InsetsSaverDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.lambdaId) {
            case 0:
                return WindowInsetsSizeKt.a((WindowInsets) first, (Density) second);
            default:
                return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
        }
    }
}
