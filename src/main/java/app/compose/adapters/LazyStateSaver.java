/*
 * Two-argument function that passes a SaverScope and a LazyListState straight to the static
 * LazyListState.c.
 */
package app.compose.adapters;

import Pb.p;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.SaverScope;

public final class LazyStateSaver implements p {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyListState.c((SaverScope) obj, (LazyListState) obj2);
    }
}
