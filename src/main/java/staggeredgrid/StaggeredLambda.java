/*
 * Pairs a stored target with a kind code. Kind 0 passes an Integer argument and the target to
 * LazyStaggeredGridIntervalContent.b, and other kinds pass the target, cast to ScrollingLogic,
 * with an Offset argument to ScrollingLogic.a.
 */
package staggeredgrid;

import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.ui.geometry.Offset;

import functions.Function1;

public final class StaggeredLambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public StaggeredLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyStaggeredGridIntervalContent.b((Integer) obj, this.target);
            // Any nonzero kind, not just 1, reaches this branch, so the target must then be a
            // ScrollingLogic.
            default:
                return ScrollingLogic.a((ScrollingLogic) this.target, (Offset) obj);
        }
    }
}
