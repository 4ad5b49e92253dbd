/*
 * Exposes two one-argument functions behind Pb.l_2, chosen once by the kind field.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.Savers_androidKt;

public final class ScalarSaverFunction implements l_2 {
    // Selects which of the two functions this instance performs.
    public final int kind;

    public ScalarSaverFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 passes the argument uncast to Savers_androidKt.e; any other kind casts it to
            // Offset for DragGestureDetectorKt.e, so a non-Offset argument there throws
            // ClassCastException.
            case 0:
                return Savers_androidKt.e(obj);
            default:
                return DragGestureDetectorKt.e((Offset) obj);
        }
    }
}
