/*
 * Captures a surface call with a selected flag, a Function0 click callback, styling, a content
 * lambda and three int flags, and replays them to SurfaceKt.a when invoked with a Composer and an
 * Integer. The fourteen captured values go out in constructor order, followed by the composer and
 * the unboxed int. The Function0 onClick is what separates it from SurfaceVariantContent, which
 * takes a Function1 and calls c.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceContent implements Function2 {
    public final boolean $selected;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Shape $shape;
    /**
     * backgroundColor and contentColor are both long and adjacent, so swapping them compiles and
     * only shows at runtime.
     */
    public final long $backgroundColor;
    public final long $contentColor;
    public final BorderStroke $border;
    /**
     * elevation is a float, so it cannot be confused with the neighbouring long colors.
     */
    public final float $elevation;
    public final MutableInteractionSource $interactionSource;
    public final Function2 $content;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public SurfaceContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1, int changed2) {
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$border = border;
        this.$elevation = elevation;
        this.$interactionSource = interactionSource;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int intValue = (Integer) changed;
        return SurfaceKt.a(this.$selected, this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$backgroundColor, this.$contentColor, this.$border, this.$elevation, this.$interactionSource, this.$content, this.$$changed, this.$$changed1, this.$$changed2, $composer, intValue);
    }
}
