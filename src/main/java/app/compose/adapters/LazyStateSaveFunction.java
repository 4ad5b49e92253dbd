/*
 * Two-argument function that casts its arguments to SaverScope and LazyListState and calls the
 * companion's c method with them.
 */
package app.compose.adapters;

import Pb.p;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.SaverScope;

public final class LazyStateSaveFunction implements p {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyListState.Companion companion = (LazyListState.Companion) null;
        return companion.c((SaverScope) obj, (LazyListState) obj2);
    }
}
