/*
 * Passes a SemanticsPropertyReceiver to ListItemKt.b and returns the result. It has no state.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.material.ListItemKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ListItemSemantics implements l_2 {
    @Override
    public final Object invoke(Object p1) {
        return ListItemKt.b((SemanticsPropertyReceiver) p1);
    }
}
