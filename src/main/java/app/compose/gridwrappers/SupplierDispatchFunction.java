/*
 * Zero-argument adapter. Selector 0 casts the stored object to State and passes it to
 * LazyGridItemProviderKt.a. Any other selector passes it as a TextDragObserver to
 * LongPressTextDragObserverKt.h.
 */
package app.compose.gridwrappers;

import Pb.a_2;

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.State;

public final class SupplierDispatchFunction implements a_2 {

    public final int selector;
    /**
     * Holds a State for selector 0 and a TextDragObserver for any other selector. Its type is
     * checked only by the cast at invoke.
     */
    public final Object state;

    public SupplierDispatchFunction(Object state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LazyGridItemProviderKt.a((State) state);
            default:
                return LongPressTextDragObserverKt.h((TextDragObserver) state);
        }
    }
}
