/*
 * Chooses one of three one-argument framework calls by kind, using the stored target. Kind 0 pairs
 * target with a Placeable, kind 1 pairs it with an Integer index, and any other kind reads target
 * as a String and pairs it with a semantics receiver.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.material.IconKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class DispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public DispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return FlowLayoutKt.e((Qb.L_2) this.target,(Placeable) arg);
            case 1:
                return LazyGridIntervalContent.d((Integer) arg, this.target);
            default:
                return IconKt.b((String) this.target,(SemanticsPropertyReceiver) arg);
        }
    }
}
