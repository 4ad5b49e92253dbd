/*
 * Maps one argument by mode. Mode 0 expects a DismissValue for SwipeToDismissKt, and every other
 * mode expects an Integer that is unboxed for AnchoredDraggableKt.d.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;

public final class DismissOrDraggableMapper implements Function1 {
    public final int mode;

    public DismissOrDraggableMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SwipeToDismissKt.a((DismissValue) obj);
            default:
                // A null argument throws NullPointerException on unboxing.
                return AnchoredDraggableKt.d(((Integer) obj).intValue());
        }
    }
}
