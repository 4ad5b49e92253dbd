/*
 * Two-argument adapter whose stored target and selector decide the call. Selector 0 casts target
 * to l_2 and forwards it, with a LazyGridItemSpanScope and an int index, to
 * LazyGridIntervalContent.b. Any other selector forwards target as a TextDragObserver, with a
 * PointerInputChange and an Offset.
 */
package app.compose.gridwrappers;

import Pb.l_2;
import Pb.p;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PairDispatchFunction implements p {

    public final int selector;
    public final Object target;

    public PairDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p0;
                // The index is unboxed, so a null p1 throws NullPointerException before the call.
                // PairDispatchFunction2 keeps it boxed instead.
                int index = (Integer) p1;
                return LazyGridIntervalContent.b((l_2) target, scope, index);
            default:
                PointerInputChange change = (PointerInputChange) p0;
                Offset offset = (Offset) p1;
                return LongPressTextDragObserverKt.b((TextDragObserver) target, change, offset);
        }
    }
}
