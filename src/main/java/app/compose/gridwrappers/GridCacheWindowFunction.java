/*
 * Routes one argument to one of two actions picked by selector: 0 pairs target, cast to
 * LazyLayoutCacheWindow, with a List for a LazyGridState.Companion helper, and any other value
 * treats the argument as a Throwable aimed at target.
 */
package app.compose.gridwrappers;

import Ab.H_2;

import Pb.l_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import jb.a_2;

public final class GridCacheWindowFunction implements l_2 {
    public final int selector;
    public final Object target;

    public GridCacheWindowFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                List items = (List) p0;
                return LazyGridState.Companion.d((LazyLayoutCacheWindow) target, items);
            }
            default: {
                Throwable it = (Throwable) p0;
                // A null Throwable skips everything. A non-null one reaches a only while d()
                // returns false, and the result is H_2.a either way.
                if (it != null) {
                    a_2 cancellable = (a_2) target;
                    if (!cancellable.d()) {
                        cancellable.a(it);
                    }
                }
                return H_2.a;
            }
        }
    }
}
