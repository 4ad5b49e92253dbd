/*
 * Exposes one stored object through two interfaces. a casts it to xj2 and forwards the three longs
 * unchanged and in order, and invoke casts it to Rgb and calls Rgb.b with the input.
 */
package app.dispatch2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import yads.as;
import yads.xj2;

public final class ColorSpaceTransferAdapter implements as, DoubleFunction {
    public final Object target;

    public ColorSpaceTransferAdapter(Object target) {
        this.target = target;
    }

    @Override // yads.as
    public final void a(long p0, long p1, long p2) {
        ((xj2) this.target).a(p0, p1, p2);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return Rgb.b((Rgb) this.target, p1);
    }
}
