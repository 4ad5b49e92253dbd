/*
 * Maps one argument by mode. Mode 0 casts it to a SemanticsPropertyReceiver for
 * FloatingActionButtonKt.c, mode 1 gives it to the material SwipeableState.c, and every other mode
 * gives it to the foundation AnchoredDraggableState companion's e.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FabSemanticsMapper implements Function1 {
    public final int mode;

    public FabSemanticsMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // An argument that is not a SemanticsPropertyReceiver throws ClassCastException
                // here.
                return FloatingActionButtonKt.c((SemanticsPropertyReceiver) obj);
            case 1:
                return SwipeableState.c(obj);
            default:
                return AnchoredDraggableState.Companion.e(obj);
        }
    }
}
