/*
 * Passes a SemanticsPropertyReceiver to ChipKt.d and returns the result. It has no fields, so one
 * instance can serve every call.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.material.ChipKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ChipSemantics implements l_2 {
    @Override
    public final Object invoke(Object p1) {
        return ChipKt.d((SemanticsPropertyReceiver) p1);
    }
}
