/*
 * Sends a SaverScope and a state object to one of two save helpers, chosen by the kind set at
 * construction.
 */
package app.compose.adapters2;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.saveable.SaverScope;

public final class StateSaverFunction implements Pb.p {
    public final int kind;

    public StateSaverFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 expects a material SwipeableState. Any other kind expects a foundation
        // AnchoredDraggableState, and a mismatched state throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SwipeableState.Companion.a((SaverScope) p1, (SwipeableState) p2);
            default:
                return AnchoredDraggableState.Companion.d((SaverScope) p1, (AnchoredDraggableState) p2);
        }
    }
}
