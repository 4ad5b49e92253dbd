/*
 * Draws through ProgressIndicatorKt.b on the DrawScope it receives, using a color, cap, width and
 * track color fixed at construction.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long $color;
    public final int $strokeCap;
    public final float $strokeWidth;
    public final long $trackColor;

    /**
     * The constructor takes (color, cap, track color, width), but invoke passes (color, cap,
     * width, track color). The differing long and float types stop those two values from being
     * mixed up.
     */
    public ProgressIndicatorDrawer(long color, int strokeCap, long trackColor, float strokeWidth) {
        this.$color = color;
        this.$strokeCap = strokeCap;
        this.$strokeWidth = strokeWidth;
        this.$trackColor = trackColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        DrawScope $this$Canvas = (DrawScope) drawScope;
        return ProgressIndicatorKt.b(this.$color, this.$strokeCap, this.$strokeWidth, this.$trackColor, $this$Canvas);
    }
}
