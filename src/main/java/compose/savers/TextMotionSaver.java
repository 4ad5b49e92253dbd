/*
 * Passes a SaverScope and a TextMotion to Savers_androidKt.f and returns its result, fitting that
 * call to Pb.p; other argument types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.TextMotion;

public final class TextMotionSaver implements p {
    public TextMotionSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.f((SaverScope) obj, (TextMotion) obj2);
    }
}
