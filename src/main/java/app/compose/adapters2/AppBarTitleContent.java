/*
 * Has the same fields and signature as AppBarContent, but invoke forwards the ten stored values,
 * plus a Composer and an unboxed Integer, to AppBarKt.c instead of AppBarKt.b.
 */
package app.compose.adapters2;

import Pb.q;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class AppBarTitleContent implements Pb.p {
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Shape shape;
    public final float elevation;
    public final PaddingValues padding;
    public final q title;
    public final int changed;
    public final int changed1;

    /**
     * The signature is identical to AppBarContent, so swapping the two classes at a call site only
     * changes which AppBarKt method is reached. The order of the assignments here has no effect.
     */
    public AppBarTitleContent(float elevation, int changed, int changed1, long containerColor, long contentColor, q title, PaddingValues padding, WindowInsets windowInsets, Modifier modifier, Shape shape) {
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
        this.title = title;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The argument order is contentColor-first, not elevation-first: both colors, elevation,
        // padding, shape, insets, modifier, title, the two ints, then the composer. A null p2
        // throws on unboxing.
        return AppBarKt.c(this.containerColor, this.contentColor, this.elevation, this.padding, this.shape, this.windowInsets, this.modifier, this.title, this.changed, this.changed1, composer, ((Integer) p2).intValue());
    }
}
