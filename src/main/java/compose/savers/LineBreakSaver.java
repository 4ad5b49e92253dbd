/*
 * Forwards a SaverScope and a LineBreak to Savers_androidKt.b through the two-argument Pb.p
 * interface, returning the result; other argument types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.LineBreak;

public final class LineBreakSaver implements p {
    public LineBreakSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.b((SaverScope) obj, (LineBreak) obj2);
    }
}
