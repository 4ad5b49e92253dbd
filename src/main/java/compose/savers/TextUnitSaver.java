/*
 * Casts its two arguments to SaverScope and TextUnit and returns what SaversKt.b gives for them
 * through Pb.p.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;

public final class TextUnitSaver implements p {
    public TextUnitSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.b((SaverScope) obj, (TextUnit) obj2);
    }
}
