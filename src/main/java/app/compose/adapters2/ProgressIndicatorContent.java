/*
 * Captures a progress indicator call's stroke width, diameter, color, modifier and two int flags,
 * and replays them to ProgressIndicatorKt.u when invoked with a Composer and an Integer.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorContent implements Function2 {
    public final float $strokeWidth;
    public final Modifier $modifier;
    public final long $color;
    public final float $diameter;
    public final int $$changed;
    public final int $$changed1;

    /**
     * strokeWidth and diameter are both float and adjacent, so swapping them compiles. invoke
     * reorders the values to (width, modifier, color, diameter, two ints).
     */
    public ProgressIndicatorContent(float strokeWidth, float diameter, int changed, int changed1, long color, Modifier modifier) {
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$color = color;
        this.$diameter = diameter;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int intValue = (Integer) changed;
        return ProgressIndicatorKt.u(this.$strokeWidth, this.$modifier, this.$color, this.$diameter, this.$$changed, this.$$changed1, $composer, intValue);
    }
}
