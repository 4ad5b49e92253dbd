/*
 * A no-argument supplier that returns whatever RippleKt.a produces on each call.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.material.RippleKt;

public final class RippleDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return RippleKt.a();
    }
}
