/*
 * Wraps one object for two interfaces: a hands it and the po2 argument to xo2.a, and invoke casts
 * it to Rgb for Rgb.a. Each instance therefore suits only the method whose cast matches its
 * target.
 */
package app.dispatch2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import yads.bp2;
import yads.po2;
import yads.xo2;

public final class ColorSpaceFilterAdapter implements bp2, DoubleFunction {
    public final Object target;

    public ColorSpaceFilterAdapter(Object target) {
        this.target = target;
    }

    @Override // yads.bp2
    public final boolean a(po2 p0) {
        return xo2.a(this.target, p0);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return Rgb.a((Rgb) this.target, p1);
    }
}
