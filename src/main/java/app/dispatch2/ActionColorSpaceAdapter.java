/*
 * Adapts one stored object to two callbacks: a() passes it as yf3 to yf3.a, and invoke passes it
 * as l_2, with the input, to Rgb.g. If the object does not have the type a call casts to, that
 * call throws ClassCastException.
 */
package app.dispatch2;

import Pb.l_2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import yads.ac2;
import yads.yf3;

public final class ActionColorSpaceAdapter implements ac2, DoubleFunction {
    public final Object target;

    public ActionColorSpaceAdapter(Object target) {
        this.target = target;
    }

    @Override // yads.ac2
    public final void a() {
        yf3.a((yf3) this.target);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return Rgb.g((l_2) this.target, p1);
    }
}
