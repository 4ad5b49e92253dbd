/*
 * Each invoke returns whatever RippleThemeKt.a() returns at that moment.
 */
package app.util.callbacks;

import Pb.a_2;

import androidx.compose.material.ripple.RippleThemeKt;

public final class RippleThemeSupplier implements a_2 {

    @Override
    public final Object invoke() {
        return RippleThemeKt.a();
    }
}
