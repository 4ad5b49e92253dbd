/*
 * Forwards a SaverScope and a TextIndent to SaversKt.J through Pb.p and returns the result
 * unchanged; other argument types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextIndent;

public final class TextIndentSaver implements p {
    public TextIndentSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.J((SaverScope) obj, (TextIndent) obj2);
    }
}
