/*
 * Bundles four single-argument callbacks in one Function1 and selects one by the kind fixed at
 * construction. The argument's runtime type must match the chosen branch, or the cast throws
 * ClassCastException.
 */
package staggeredgrid;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import functions.Function1;

public final class ListStateLambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;

    public ListStateLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyStaggeredGridState.b((List) obj);
            case 1:
                return OutlinedTextFieldKt.f((SemanticsPropertyReceiver) obj);
            case 2:
                // Kind 2 returns an autoboxed Boolean that is true only for a colon, so ':' gives
                // true and ';' gives false.
                return ((Character) obj).charValue() == ':';
            // Any kind other than 0, 1 or 2, negatives included, expects an AnimationVector4D.
            default:
                return VectorConvertersKt.n((AnimationVector4D) obj);
        }
    }
}
