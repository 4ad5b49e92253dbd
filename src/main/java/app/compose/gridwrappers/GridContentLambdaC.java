/*
 * Keeps the arguments of a LazyGridDslKt.c call and makes that call when invoked with a Composer
 * and an Integer. The constructor fills twelve final fields. invoke copies them to locals and
 * passes them in call order, with the two invocation arguments last, so repeated invocations
 * differ only in those two values. Its constructor signature is identical to that of
 * GridContentLambda; only the called method differs.
 */
package app.compose.gridwrappers;

import Pb.l_2;
import Pb.p;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GridContentLambdaC implements p {

    public final GridCells gridCells;

    public final Modifier modifier;

    public final LazyGridState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    public final Arrangement.Horizontal horizontalArrangement;

    public final Arrangement.Vertical verticalArrangement;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final l_2 content;

    public final int minSize;

    public final int maxSize;

    /**
     * reverseLayout1 is stored as reverseLayout. Both booleans come last, reverseLayout before
     * userScrollEnabled, and swapping them would compile but change the call.
     */
    public GridContentLambdaC(int minSize, int maxSize, l_2 content,
                              FlingBehavior flingBehavior,
                              Arrangement.Horizontal horizontalArrangement,
                              Arrangement.Vertical verticalArrangement, PaddingValues contentPadding,
                              GridCells gridCells, LazyGridState state, Modifier modifier,
                              boolean reverseLayout1, boolean userScrollEnabled) {
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout1;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A p1 that is null or not an Integer fails on the unboxing cast before anything is
        // forwarded. A p0 that is not a Composer fails on its cast.
        Composer it = (Composer) p0;
        int changed = (Integer) p1;
        int min = this.minSize;
        int max = this.maxSize;
        l_2 content = this.content;
        FlingBehavior flingBehavior = this.flingBehavior;
        Arrangement.Horizontal horizontalArrangement = this.horizontalArrangement;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        PaddingValues contentPadding = this.contentPadding;
        GridCells gridCells = this.gridCells;
        LazyGridState state = this.state;
        Modifier modifier = this.modifier;
        boolean reverseLayout = this.reverseLayout;
        boolean userScrollEnabled = this.userScrollEnabled;
        // minSize and maxSize follow content and come before the Composer. horizontalArrangement
        // comes before verticalArrangement, as in the constructor.
        return LazyGridDslKt.c(gridCells, modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled,
                content, min, max, it, changed);
    }
}
