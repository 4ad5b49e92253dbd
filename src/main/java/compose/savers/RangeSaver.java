/*
 * Serves two unrelated two-argument functions behind Pb.p, chosen by kind: one for
 * AnnotatedString.Range values, one for AnchoredDraggableState.
 */
package compose.savers;

import Pb.p;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

public final class RangeSaver implements p {
    // Selects which of the two functions this instance performs.
    public final int kind;

    public RangeSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both branches take a SaverScope first, so the cast happens once before the switch; a
        // wrong first argument fails before kind is even looked at.
        SaverScope saverScope = (SaverScope) obj;
        switch (kind) {
            case 0:
                return SaversKt.u(saverScope, (AnnotatedString.Range) obj2);
            default:
                return AnchoredDraggableState.Companion.a(saverScope, (AnchoredDraggableState) obj2);
        }
    }
}
