/*
 * Combines two arguments by mode, casting them first. Mode 0 goes to the material SwipeableState,
 * mode 1 to SaversKt.D, and every other mode to the foundation AnchoredDraggableState companion.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

public final class SwipeableSaverMapper implements Function2 {
    public final int mode;

    public SwipeableSaverMapper(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both arguments must be Float, and a null or other type throws ClassCastException
                // only if it is not null. A null passes the cast unchanged.
                return SwipeableState.b((Float) obj, (Float) obj2);
            case 1:
                return SaversKt.D((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
            default:
                return AnchoredDraggableState.Companion.b((SaverScope) obj, (AnchoredDraggableState) obj2);
        }
    }
}
