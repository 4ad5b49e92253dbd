/*
 * A no-argument supplier that returns whatever ScaffoldKt.c produces on each call.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.material.ScaffoldKt;

public final class ScaffoldDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ScaffoldKt.c();
    }
}
