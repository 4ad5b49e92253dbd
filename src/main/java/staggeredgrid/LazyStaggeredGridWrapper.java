/*
 * Freezes the fifteen arguments of a lower-level staggered grid call so the call can run later as
 * a Function2 taking a Composer and an int. Unlike the vertical and horizontal wrappers, it stores
 * an explicit Orientation, a slots provider and two spacing floats instead of cells and an
 * arrangement. invoke casts the Composer, unboxes the Integer, and passes both after the stored
 * values to LazyStaggeredGridKt.a, returning its result. The final fields mean every invocation
 * reuses the same configuration.
 */
package staggeredgrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.Function1;
import functions.Function2;

public final class LazyStaggeredGridWrapper implements Function2 {
    public final LazyStaggeredGridState state;
    public final Orientation orientation;
    public final LazyGridStaggeredGridSlotsProvider slots;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * mainAxisSpacing precedes crossAxisSpacing in the constructor and in the forwarded call; both
     * are floats, so swapping the constructor arguments would silently swap the gaps.
     */
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final Function1 content;
    /**
     * The three ints are forwarded as given, just before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LazyStaggeredGridWrapper(LazyStaggeredGridState state, Orientation orientation, LazyGridStaggeredGridSlotsProvider slots, Modifier modifier, PaddingValues contentPadding, boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, float mainAxisSpacing, float crossAxisSpacing, Function1 content, int changed, int changed1, int defaults) {
        this.state = state;
        this.orientation = orientation;
        this.slots = slots;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A non-Integer or null second argument fails here, before LazyStaggeredGridKt.a runs.
        return LazyStaggeredGridKt.a(this.state, this.orientation, this.slots, this.modifier, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.mainAxisSpacing, this.crossAxisSpacing, this.content, this.changed, this.changed1, this.defaults, composer, ((Integer) obj2).intValue());
    }
}
