/*
 * Pairs a target with a kind code. Kind 0 treats the target as a LazyStaggeredGridState and
 * forwards an unboxed Float, and every other kind treats it as a TextFieldMagnifierNodeImpl28 and
 * forwards a Density.
 */
package staggeredgrid;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;

import functions.Function1;

public final class StateLambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public StateLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing means a null argument throws NullPointerException before c is reached.
                return LazyStaggeredGridState.c((LazyStaggeredGridState) this.target, ((Float) obj).floatValue());
            default:
                return TextFieldMagnifierNodeImpl28.b((TextFieldMagnifierNodeImpl28) this.target, (Density) obj);
        }
    }
}
