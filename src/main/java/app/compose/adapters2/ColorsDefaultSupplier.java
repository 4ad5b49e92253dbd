/*
 * A no-argument supplier that returns whatever ColorsKt.a produces on each call.
 */
package app.compose.adapters2;

import Pb.a_2;

import androidx.compose.material.ColorsKt;

public final class ColorsDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ColorsKt.a();
    }
}
