/*
 * Stores the arguments for a LazyGridDslKt.e call, including an OverscrollEffect and three ints,
 * and makes that call when invoked with a Composer and an Integer. Construction copies fourteen
 * values into final fields. invoke reads them back and forwards them by position, with the
 * Composer and changed value added at the end. Every invocation therefore issues the same grid
 * call, differing only in those last two arguments.
 */
package app.compose.gridwrappers;

import Pb.l_2;
import Pb.p;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GridContentLambdaB implements p {

    public final GridCells gridCells;

    public final Modifier modifier;

    public final LazyGridState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    public final Arrangement.Horizontal horizontalArrangement;

    public final Arrangement.Vertical verticalArrangement;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final OverscrollEffect overscrollEffect;

    public final l_2 content;

    public final int firstIndex;

    public final int secondIndex;

    public final int thirdIndex;

    /**
     * contentPadding1 is stored as contentPadding. The three ints lead the parameter list and the
     * two booleans close it. A caller that swaps same-typed values, such as the two ints or the
     * two booleans, still compiles but changes the forwarded call.
     */
    public GridContentLambdaB(int firstIndex, int secondIndex, int thirdIndex, l_2 content,
                              OverscrollEffect overscrollEffect, FlingBehavior flingBehavior,
                              Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
                              PaddingValues contentPadding1, GridCells gridCells, LazyGridState state,
                              Modifier modifier, boolean reverseLayout, boolean userScrollEnabled) {
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding1;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        // p1 is unboxed, so it must be a non-null Integer: a null throws NullPointerException. A
        // p0 that is not a Composer throws ClassCastException.
        int changed = (Integer) p1;
        int min = this.secondIndex;
        int max = this.thirdIndex;
        OverscrollEffect overscrollEffect = this.overscrollEffect;
        l_2 content = this.content;
        int first = this.firstIndex;
        FlingBehavior flingBehavior = this.flingBehavior;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        PaddingValues contentPadding = this.contentPadding;
        GridCells gridCells = this.gridCells;
        LazyGridState state = this.state;
        Modifier modifier = this.modifier;
        boolean reverseLayout = this.reverseLayout;
        boolean userScrollEnabled = this.userScrollEnabled;
        // The int tail is first, min, max, which is firstIndex, secondIndex, thirdIndex in that
        // order. overscrollEffect sits between userScrollEnabled and content.
        return LazyGridDslKt.e(gridCells, modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled,
                overscrollEffect, content, first, min, max, it, changed);
    }
}
