/*
 * Forwards a SaverScope and a ParagraphStyle to SaversKt.n through Pb.p and returns its result
 * unchanged; the casts reject any other argument types.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;

public final class ParagraphStyleSaver implements p {
    public ParagraphStyleSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.n((SaverScope) obj, (ParagraphStyle) obj2);
    }
}
