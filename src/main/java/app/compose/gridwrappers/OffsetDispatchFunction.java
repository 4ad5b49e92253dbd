/*
 * Combines a stored target with the call argument. Selector 0 sends an Integer index and target to
 * LazyGridIntervalContent.f. Other selectors send target, cast to TextDragObserver, and an Offset
 * to LongPressTextDragObserverKt.c.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;

public final class OffsetDispatchFunction implements l_2 {

    public final int selector;
    public final Object target;

    public OffsetDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                Integer index = (Integer) p0;
                // index stays boxed, so a null p0 is passed on rather than failing here. target is
                // passed without a cast.
                return LazyGridIntervalContent.f(index, target);
            default:
                Offset offset = (Offset) p0;
                return LongPressTextDragObserverKt.c((TextDragObserver) target, offset);
        }
    }
}
