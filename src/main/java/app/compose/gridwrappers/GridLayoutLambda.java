/*
 * Stores the fifteen arguments of a LazyGridKt.a call and makes the call when invoked with a
 * Composer and an Integer. The arguments include a LazyGridSlotsProvider, where the other wrappers
 * here take GridCells, and an extra enabled flag. invoke reads every field into a local and passes
 * them in the call's order, adding the Composer and changed value last. All fields are final, so
 * each invocation repeats the same call apart from those two arguments.
 */
package app.compose.gridwrappers;

import Pb.l_2;
import Pb.p;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GridLayoutLambda implements p {

    public final Modifier modifier;

    public final boolean enabled;

    public final LazyGridSlotsProvider slotsProvider;


    public final LazyGridState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    public final Arrangement.Vertical verticalArrangement;

    public final Arrangement.Horizontal horizontalArrangement;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final OverscrollEffect overscrollEffect;

    public final l_2 content;

    public final int firstIndex;

    public final int secondIndex;

    public final int thirdIndex;

    /**
     * Unlike the LazyGridDslKt wrappers, modifier and state come first and the ints come last. The
     * booleans reverseLayout, userScrollEnabled and enabled sit close together, with flingBehavior
     * among them, and a swap among them would compile but alter the call.
     */
    public GridLayoutLambda(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slotsProvider,
                            PaddingValues contentPadding, boolean reverseLayout, boolean userScrollEnabled,
                            FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect,
                            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
                            l_2 content, int firstIndex, int secondIndex, int thirdIndex) {
        this.modifier = modifier;
        this.state = state;
        this.slotsProvider = slotsProvider;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is unboxed, so a null or non-Integer value fails before the grid call. A p0 that is
        // not a Composer fails the same way.
        Composer it = (Composer) p0;
        int changed = (Integer) p1;
        int min = this.secondIndex;
        int max = this.thirdIndex;
        l_2 content = this.content;
        int first = this.firstIndex;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        LazyGridSlotsProvider slotsProvider = this.slotsProvider;
        PaddingValues contentPadding = this.contentPadding;
        boolean reverseLayout = this.reverseLayout;
        boolean userScrollEnabled = this.userScrollEnabled;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        FlingBehavior flingBehavior = this.flingBehavior;
        OverscrollEffect overscrollEffect = this.overscrollEffect;
        LazyGridState state = this.state;
        // The argument list mirrors the constructor exactly: verticalArrangement before
        // horizontalArrangement, then content, then firstIndex, secondIndex and thirdIndex as
        // first, min and max.
        return LazyGridKt.a(modifier, state, slotsProvider, contentPadding, reverseLayout,
                userScrollEnabled, flingBehavior, enabled, overscrollEffect,
                verticalArrangement, horizontalArrangement, content, first, min, max, it, changed);
    }
}
