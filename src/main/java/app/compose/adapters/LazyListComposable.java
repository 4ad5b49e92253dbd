/*
 * Captures every setting of a lazy list at construction and, when invoked with a Composer and an
 * Integer, forwards them all unchanged to LazyListKt.a. The fields are final, so each invocation
 * replays the same configuration, and only the composer and the integer vary between calls. The
 * argument order here must match LazyListKt.a exactly: several neighbouring parameters share a
 * type (booleans, ints, alignments), so a swap would still compile but pass the wrong values.
 */
package app.compose.adapters;

import Pb.p;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LazyListComposable implements p {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int cacheWindow;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Pb.l_2 content;
    public final int minSize;
    public final int initialFirstOffset;
    public final int initialFirstItemIndex;

    /**
     * Arguments are stored as given, with no checks; null or out-of-range values surface only when
     * LazyListKt.a uses them.
     */
    public LazyListComposable(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int cacheWindow, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Pb.l_2 content, int minSize, int initialFirstOffset, int initialFirstItemIndex) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.cacheWindow = cacheWindow;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.minSize = minSize;
        this.initialFirstOffset = initialFirstOffset;
        this.initialFirstItemIndex = initialFirstItemIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed here and passed last, after the composer; a null value
        // throws NullPointerException before the list call is made.
        int intValue = ((Integer) obj2).intValue();
        // The two trailing int fields are copied to locals and passed in the same positions they
        // were read from, just before the composer.
        int firstOffset = this.initialFirstOffset;
        int firstItemIndex = this.initialFirstItemIndex;
        return LazyListKt.a(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.cacheWindow, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, this.minSize, firstOffset, firstItemIndex, composer, intValue);
    }
}
