/*
 * Captures a progress indicator call's width, modifier, two colors and three int flags, and
 * replays them to ProgressIndicatorKt.r when invoked with a Composer and an Integer.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorComposable implements Function2 {
    public final float $strokeWidth;
    public final Modifier $modifier;
    public final long $color;
    public final long $trackColor;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * The constructor order (width, three ints, color, track color, modifier) differs from the
     * forwarded order (width, modifier, color, track color, three ints). Both colors are long, so
     * swapping them compiles.
     */
    public ProgressIndicatorComposable(float strokeWidth, int changed, int changed1, int changed2, long color, long trackColor, Modifier modifier) {
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // A null or non-Integer second argument throws on unboxing.
        int intValue = (Integer) changed;
        return ProgressIndicatorKt.r(this.$strokeWidth, this.$modifier, this.$color, this.$trackColor, this.$$changed, this.$$changed1, this.$$changed2, $composer, intValue);
    }
}
