/*
 * Exposes two one-argument functions behind Pb.l_2, selected by kind.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;

public final class SwitchingRestorer implements l_2 {
    // Selects which of the two functions this instance performs.
    public final int kind;

    public SwitchingRestorer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 hands the raw argument to SaversKt.q; every other kind requires an Offset and
            // calls DragGestureDetectorKt.g.
            case 0:
                return SaversKt.q(obj);
            default:
                return DragGestureDetectorKt.g((Offset) obj);
        }
    }
}
