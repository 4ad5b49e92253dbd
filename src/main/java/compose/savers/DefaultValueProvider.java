/*
 * Supplies one of two values on demand through the no-argument Pb.a_2 interface, picked by the
 * kind given at construction.
 */
package compose.savers;

import Pb.a_2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.text.SpanStyleKt;

public final class DefaultValueProvider implements a_2 {
    // Selects which of the two functions this instance performs.
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 selects SpanStyleKt.a; any other kind, for example 1 or -5, gets
            // DragGestureDetectorKt.d.
            case 0:
                return SpanStyleKt.a();
            default:
                return DragGestureDetectorKt.d();
        }
    }
}
