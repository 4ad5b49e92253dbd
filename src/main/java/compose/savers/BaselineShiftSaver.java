/*
 * Passes a SaverScope and a BaselineShift to SaversKt.B and returns its result; the casts throw
 * ClassCastException when other types arrive.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.BaselineShift;

public final class BaselineShiftSaver implements p {
    public BaselineShiftSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.B((SaverScope) obj, (BaselineShift) obj2);
    }
}
