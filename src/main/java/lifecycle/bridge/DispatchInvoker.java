/*
 * Adapts two unrelated callbacks to the one-argument invoke of l_2, choosing by an int tag fixed
 * at construction. target is passed as the first argument and the invoked value as the second.
 */
package lifecycle.bridge;

import Pb.l_2;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations$switchMap$2;

// kind selects which callback handles the invoked value.
public final class DispatchInvoker implements l_2 {
    public final int kind;
    public final Object target;

    public DispatchInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Transformations$switchMap$2.a((MediatorLiveData) this.target, value);
            // Every kind other than 0 lands here, not just 1, so target must then be a
            // ScrollableNode and value a LayoutCoordinates or the casts throw.
            default:
                return ScrollableNode.b((ScrollableNode) this.target, (LayoutCoordinates) value);
        }
    }
}
