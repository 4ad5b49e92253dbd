/*
 * Supplies whatever LocalLifecycleOwnerKt.a returns as a no-argument function, with no caching or
 * state.
 */
package app.lifecycle;

import functions.Function0;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class LocalLifecycleOwnerGetter implements Function0 {
    @Override
    public final Object invoke() {
        return LocalLifecycleOwnerKt.a();
    }
}
