/*
 * Forwards its single argument to the material AnchoredDraggableState.e and returns that result,
 * holding no state of its own.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.AnchoredDraggableState;

public final class AnchoredStateMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AnchoredDraggableState.e(obj);
    }
}
