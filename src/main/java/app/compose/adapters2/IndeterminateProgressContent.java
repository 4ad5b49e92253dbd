/*
 * Captures the arguments of a progress indicator call and replays them to ProgressIndicatorKt.f
 * when invoked with a Composer and an Integer.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IndeterminateProgressContent implements Function2 {
    public final Modifier $modifier;
    public final long color;
    public final float $strokeWidth;
    public final long trackColor;
    public final int $strokeCap;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The constructor order (width, cap, two ints, color, track color, modifier) differs from the
     * forwarded order (width, modifier, color, track color, cap, two ints). Because color and
     * trackColor are both long, swapping them compiles silently.
     */
    public IndeterminateProgressContent(float strokeWidth, int strokeCap, int changed, int changed1, long color, long trackColor, Modifier modifier) {
        this.$modifier = modifier;
        this.color = color;
        this.$strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // A null or non-Integer second argument throws on unboxing.
        int intValue = (Integer) changed;
        return ProgressIndicatorKt.f(this.$strokeWidth, this.$modifier, this.color, this.trackColor, this.$strokeCap, this.$$changed, this.$$changed1, $composer, intValue);
    }
}
