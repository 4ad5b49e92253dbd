/*
 * Stateless two-argument adapter. It casts its arguments to SaverScope and LazyGridState and
 * returns the result of LazyGridState.b; wrong types throw ClassCastException.
 */
package app.compose.gridwrappers;

import Pb.p;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;

public final class GridStateSaverFunction implements p {

    @Override
    public final Object invoke(Object p0, Object p1) {
        SaverScope scope = (SaverScope) p0;
        LazyGridState state = (LazyGridState) p1;
        return LazyGridState.b(scope, state);
    }
}
