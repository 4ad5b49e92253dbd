/*
 * Forwards a SaverScope and TextLinkStyles to SaversKt.L through the Pb.p interface, returning its
 * result; mismatched arguments fail with ClassCastException.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;

public final class TextLinkStylesSaver implements p {
    public TextLinkStylesSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.L((SaverScope) obj, (TextLinkStyles) obj2);
    }
}
