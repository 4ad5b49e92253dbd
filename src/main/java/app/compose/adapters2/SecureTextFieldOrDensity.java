/*
 * When kind is 0, passes a SemanticsPropertyReceiver to SecureTextFieldKt.c. Otherwise it reads
 * the input Context's display density and returns it boxed as a Float.
 */
package app.compose.adapters2;

import Pb.l_2;

import android.content.Context;

import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SecureTextFieldOrDensity implements l_2 {
    public final int kind;

    public SecureTextFieldOrDensity() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return SecureTextFieldKt.c((SemanticsPropertyReceiver) p1);
            default:
                // For example, a display whose density is 2.0 yields Float 2.0.
                return Float.valueOf(((Context) p1).getResources().getDisplayMetrics().density);
        }
    }
}
