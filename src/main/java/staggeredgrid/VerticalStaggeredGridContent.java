/*
 * Captures every argument of a vertical staggered grid call so the call can be replayed later as a
 * Function2 of a Composer and an int. The constructor stores fourteen values in final fields.
 * invoke casts its first argument to Composer, unboxes the second as an Integer, and forwards both
 * after the stored values to LazyStaggeredGridDslKt.f, returning that result. Each invocation
 * therefore repeats the same call, and only the composer and the trailing int differ between
 * calls.
 */
package staggeredgrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.Function1;
import functions.Function2;

public final class VerticalStaggeredGridContent implements Function2 {
    public final StaggeredGridCells cells;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Here the arrangement precedes the spacing float, the reverse of the horizontal wrapper, in
     * both the constructor and the forwarded call.
     */
    public final Arrangement.Vertical verticalArrangement;
    public final float itemSpacing;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * The three int fields are passed through untouched, in order, just before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public VerticalStaggeredGridContent(StaggeredGridCells cells, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, float itemSpacing, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changed1, int defaults) {
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; a null throws on unboxing.
        return LazyStaggeredGridDslKt.f(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.changed1, this.defaults, composer, ((Integer) obj2).intValue());
    }
}
