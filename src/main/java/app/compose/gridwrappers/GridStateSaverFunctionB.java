/*
 * Stateless two-argument adapter. It casts its arguments to SaverScope and LazyGridState and
 * returns the result of LazyGridState.Companion.b; wrong types throw ClassCastException.
 */
package app.compose.gridwrappers;

import Pb.p;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;

public final class GridStateSaverFunctionB implements p {

    @Override
    public final Object invoke(Object p0, Object p1) {
        SaverScope scope = (SaverScope) p0;
        LazyGridState state = (LazyGridState) p1;
        return LazyGridState.Companion.b(scope, state);
    }
}
