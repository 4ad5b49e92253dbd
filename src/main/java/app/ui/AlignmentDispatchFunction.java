/*
 * Routes a two-argument call to one of two framework helpers chosen by kind, which is fixed at
 * construction together with a target object. Kind 0 passes target as a horizontal alignment with
 * an Integer and a LayoutDirection. Any other kind passes target as a MutableState with two
 * IntRects.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentDispatchFunction implements Pb.p {
    public final int kind;
    public final Object target;

    public AlignmentDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object first,  Object second) {
        switch (this.kind) {
            case 0:
                return Arrangement.Absolute.c((Alignment.Horizontal) this.target, (Integer) first, (LayoutDirection) second);
            default:
                IntRect anchor =(IntRect)first;
                IntRect bounds =(IntRect)second;
                return ExposedDropdownMenuBoxScope.b((MutableState) this.target, anchor, bounds);
        }
    }
}
