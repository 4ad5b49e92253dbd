/*
 * Casts its arguments to SaverScope and Offset, then returns what SaversKt.j produces for them, so
 * the call fits Pb.p.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;

public final class OffsetSaver implements p {
    public OffsetSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.j((SaverScope) obj, (Offset) obj2);
    }
}
