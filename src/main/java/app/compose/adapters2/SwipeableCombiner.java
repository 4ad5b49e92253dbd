/*
 * Passes both arguments unchanged to SwipeableKt.e and returns its result. No casts are made, so
 * any types reach it.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.SwipeableKt;

public final class SwipeableCombiner implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object f, Object f2) {
        return SwipeableKt.e(f, f2);
    }
}
