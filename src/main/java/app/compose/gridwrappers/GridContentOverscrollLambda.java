/*
 * Captures fourteen arguments for a LazyGridDslKt.b call, among them an OverscrollEffect and three
 * ints, and makes the call when invoked with a Composer and an Integer. invoke copies each field
 * to a local and forwards them all by position, with the Composer and changed value last. The
 * constructor signature equals that of GridContentLambdaB, so the two classes differ only in the
 * grid method they call.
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

public final class GridContentOverscrollLambda implements p {

    public final GridCells gridCells;

    public final Modifier modifier;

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
     * Fields declare verticalArrangement before horizontalArrangement, but this constructor and
     * the forwarded call both take horizontal first. Keep that order when adding or moving
     * parameters.
     */
    public GridContentOverscrollLambda(int firstIndex, int secondIndex, int thirdIndex, l_2 content,
                             OverscrollEffect overscrollEffect, FlingBehavior flingBehavior,
                             Arrangement.Horizontal horizontalArrangement,
                             Arrangement.Vertical verticalArrangement, PaddingValues contentPadding,
                             GridCells gridCells, LazyGridState state, Modifier modifier,
                             boolean reverseLayout, boolean userScrollEnabled) {
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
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
        // The casts fix the calling contract: a Composer first, then a non-null Integer. Anything
        // else throws ClassCastException or NullPointerException.
        Composer it = (Composer) p0;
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
        // secondIndex and thirdIndex reach the call as min and max, after firstIndex, so the ints
        // arrive as first, second, third. overscrollEffect sits right after userScrollEnabled and
        // before content.
        return LazyGridDslKt.b(gridCells, modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled,
                overscrollEffect, content, first, min, max, it, changed);
    }
}
