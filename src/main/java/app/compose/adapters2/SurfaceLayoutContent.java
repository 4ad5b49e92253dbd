/*
 * Captures a surface call that has no selected flag: a click callback, modifier, enabled flag,
 * styling, a content lambda and two int flags. When invoked with a Composer and an Integer, it
 * forwards the twelve captured values in constructor order to SurfaceKt.d, followed by the
 * composer and the unboxed int.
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

public final class SurfaceLayoutContent implements Function2 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean enabled;
    public final Shape $shape;
    /**
     * backgroundColor and contentColor are both long and adjacent, so swapping them compiles and
     * only shows at runtime.
     */
    public final long $backgroundColor;
    public final long $contentColor;
    /**
     * border and interactionSource are forwarded exactly as given; nothing here replaces a null
     * with a default.
     */
    public final BorderStroke $border;
    public final float $elevation;
    public final MutableInteractionSource $interactionSource;
    public final Function2 content;
    public final int $$changed;
    public final int $$changed1;

    public SurfaceLayoutContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.enabled = enabled;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$border = border;
        this.$elevation = elevation;
        this.$interactionSource = interactionSource;
        this.content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int intValue = (Integer) changed;
        return SurfaceKt.d(this.$onClick, this.$modifier, this.enabled, this.$shape, this.$backgroundColor, this.$contentColor, this.$border, this.$elevation, this.$interactionSource, this.content, this.$$changed, this.$$changed1, $composer, intValue);
    }
}
