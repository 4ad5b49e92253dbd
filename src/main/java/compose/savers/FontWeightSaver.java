/*
 * Forwards a SaverScope and a FontWeight to SaversKt.g through Pb.p and returns its result; the
 * casts reject arguments of any other type.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightSaver implements p {
    public FontWeightSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.g((SaverScope) obj, (FontWeight) obj2);
    }
}
