/*
 * Casts its arguments to SaverScope and TextGeometricTransform and returns what SaversKt.Q yields
 * for them, adapting that call to the two-argument Pb.p interface.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextGeometricTransform;

public final class TextGeometricTransformSaver implements p {
    public TextGeometricTransformSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.Q((SaverScope) obj, (TextGeometricTransform) obj2);
    }
}
