/*
 * Groups four stateless two-argument behaviours selected by kind, with no target object. Kinds 0,
 * 1 and 3 forward their arguments to framework helpers for arrangement, dropdown positioning and
 * text saving. Kind 2 merges an element into a context.
 */
package app.ui;

import Eb.h_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.DropdownMenuPositionProvider;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ArrangementSaverDispatchFunction implements Pb.p {
    public final int kind;

    public ArrangementSaverDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object first,  Object second) {
        switch (this.kind) {
            case 0:
                return Arrangement.b((Integer) first, (LayoutDirection) second);
            case 1:
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 2:
                h_2 context =(h_2)first;
                h_2.a_2 element =(h_2.a_2)second;
                Object combined;
                // An ld.z element is unwrapped through r() before merging, so the context gains
                // that result rather than the element itself, while any other element is added as
                // is.
                if (element instanceof ld.z) {
                    combined = context.plus(((ld.z)element).r());
                } else {
                    combined = context.plus(element);
                }

                return combined;
            default:
                return SaversKt.k((SaverScope) first,(Shadow) second);
        }
    }
}
