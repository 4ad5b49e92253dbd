/*
 * Holds the full argument set for a LazyGridDslKt.a call and makes that call when invoked with a
 * Composer and an Integer. The constructor copies twelve values into final fields. invoke reads
 * them into locals and forwards them by position, with the two invocation arguments added last. No
 * field changes after construction, so every invocation repeats the same call and only the
 * Composer and changed value differ.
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

public final class GridContentLambda implements p {

    public final GridCells gridCells;

    public final Modifier modifier;

    public final LazyGridState state;

    public final PaddingValues contentPadding;

    public final boolean reverseLayout;

    public final Arrangement.Vertical verticalArrangement;

    public final Arrangement.Horizontal horizontalArrangement;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final l_2 content;

    public final int minSize;

    public final int maxSize;

    /**
     * Parameter order differs from both the field order and the forwarded call. Several parameters
     * share a type, so callers must follow this signature exactly: a swap would still compile but
     * would change the call.
     */
    public GridContentLambda(int minSize, int maxSize, l_2 content,
                             FlingBehavior flingBehavior, Arrangement.Horizontal horizontalArrangement,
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
        this.content = content;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer. Other types throw ClassCastException,
        // and a null p1 throws NullPointerException when unboxed.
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
        // Arguments must follow the parameter order of LazyGridDslKt.a. minSize and maxSize go
        // after content, just before the Composer and changed value.
        return LazyGridDslKt.a(gridCells, modifier, state, contentPadding, reverseLayout,
                horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled,
                content, min, max, it, changed);
    }
}
