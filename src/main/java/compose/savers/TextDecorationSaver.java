/*
 * Forwards a SaverScope and a TextDecoration to SaversKt.p through the Pb.p interface and returns
 * its result; arguments of other types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextDecorationSaver implements p {
    public TextDecorationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
    }
}
