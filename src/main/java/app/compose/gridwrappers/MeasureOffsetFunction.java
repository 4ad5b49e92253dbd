/*
 * Holds a selector that picks one of two calls: 0 passes a Placeable.PlacementScope to
 * LazyGridMeasureKt.d, and any other value passes an Offset to DragGestureDetectorKt.q.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

public final class MeasureOffsetFunction implements l_2 {
    public final int selector;

    public MeasureOffsetFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                Placeable.PlacementScope it = (Placeable.PlacementScope) p0;
                return LazyGridMeasureKt.d(it);
            }
            default: {
                // p0 must arrive as a boxed Offset; any other type throws ClassCastException.
                Offset offset = (Offset) p0;
                return DragGestureDetectorKt.q(offset);
            }
        }
    }
}
