/*
 * Applies one of two semantics helpers to a SemanticsPropertyReceiver, chosen by kind. Kind 0 goes
 * to ButtonKt.a, and every other value goes to ProgressIndicatorKt.c.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ButtonOrProgressSemantics implements l_2 {
    public final int kind;

    public ButtonOrProgressSemantics(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return ButtonKt.a((SemanticsPropertyReceiver) p1);
            default:
                return ProgressIndicatorKt.c((SemanticsPropertyReceiver) p1);
        }
    }
}
