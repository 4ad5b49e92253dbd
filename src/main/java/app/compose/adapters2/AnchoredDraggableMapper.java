/*
 * Maps one argument to a result chosen by the mode fixed at construction, handing each case to a
 * Compose library function and returning its value unchanged.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.ui.text.SaversKt;

public final class AnchoredDraggableMapper implements Function1 {
    public final int mode;

    public AnchoredDraggableMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 uses the material AnchoredDraggableState and mode 1 uses SaversKt. Every other
        // value, negatives included, falls to the foundation AnchoredDraggableState companion,
        // which is a different class from the imported one.
        switch (this.mode) {
            case 0:
                return AnchoredDraggableState.b(obj);
            case 1:
                return SaversKt.H(obj);
            default:
                return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.c(obj);
        }
    }
}
