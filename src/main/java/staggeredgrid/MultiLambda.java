/*
 * Selects one of three callbacks by the kind given at construction. invoke casts the single
 * argument to the type that branch needs, so a mismatched argument throws ClassCastException.
 */
package staggeredgrid;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import functions.Function1;

public final class MultiLambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;

    public MultiLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) obj);
            case 1:
                // True only for a hyphen, so '-' gives true and '+' gives false.
                return ((Character) obj).charValue() == '-';
            // Every kind other than 0 and 1 expects an IntSize.
            default:
                return VectorConvertersKt.e((IntSize) obj);
        }
    }
}
