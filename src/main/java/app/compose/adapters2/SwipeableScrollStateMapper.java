/*
 * Maps one argument by mode. Mode 0 goes to SwipeableKt.b, mode 1 unboxes an Integer for
 * ScrollState.c, mode 2 goes to SaversKt.t, and every other mode goes to the foundation
 * AnchoredDraggableState.b.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.SwipeableKt;
import androidx.compose.ui.text.SaversKt;

public final class SwipeableScrollStateMapper implements Function1 {
    public final int mode;

    public SwipeableScrollStateMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SwipeableKt.b(obj);
            case 1:
                // A null argument throws NullPointerException on unboxing.
                return ScrollState.c(((Integer) obj).intValue());
            case 2:
                return SaversKt.t(obj);
            default:
                return AnchoredDraggableState.b(obj);
        }
    }
}
