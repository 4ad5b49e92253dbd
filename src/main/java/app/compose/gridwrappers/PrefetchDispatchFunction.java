/*
 * Applies its one argument together with a stored target. Selector 0 pairs a
 * LazyGridPrefetchStrategy target with a List, 1 pairs a SelectionManager with a long offset, and
 * any other value passes an l_2 target and a List to MapSaverKt.b.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.saveable.MapSaverKt;

import java.util.List;

public final class PrefetchDispatchFunction implements l_2 {
    public final int selector;
    public final Object target;

    public PrefetchDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                List items = (List) p0;
                return LazyGridState.Companion.c((LazyGridPrefetchStrategy) target, items);
            }
            case 1: {
                // Unboxing the Long means a null p0 throws NullPointerException before
                // SelectionManager.l runs.
                long offset = (Long) p0;
                return SelectionManager.l((SelectionManager) target, offset);
            }
            default: {
                List it = (List) p0;
                return MapSaverKt.b((l_2) target, it);
            }
        }
    }
}
