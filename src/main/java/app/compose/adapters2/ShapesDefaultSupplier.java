/*
 * A no-argument supplier that returns whatever ShapesKt.a produces on each call.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.material.ShapesKt;

public final class ShapesDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ShapesKt.a();
    }
}
