/*
 * Sends a pair of a SaverScope and a value to one of two save helpers, picked by the kind fixed at
 * construction.
 */
package app.compose.adapters2;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;

public final class AnchoredStateSaverFunction implements Pb.p {
    public final int kind;

    public AnchoredStateSaverFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 expects an AnchoredDraggableState. Every other kind, not just 1, takes the
        // SpanStyle branch, so a kind paired with the wrong argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState.Companion.a((SaverScope) p1, (AnchoredDraggableState) p2);
            default:
                return SaversKt.G((SaverScope) p1, (SpanStyle) p2);
        }
    }
}
