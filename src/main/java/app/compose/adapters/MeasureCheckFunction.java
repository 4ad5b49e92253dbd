/*
 * Stateless one-argument function selected by kind: a placement-scope call for kind 0, a character
 * test for kind 1, and a Rect conversion through VectorConvertersKt.f otherwise.
 */
package app.compose.adapters;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;

public final class MeasureCheckFunction implements Pb.l_2 {
    public final int kind;

    public MeasureCheckFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyListMeasureKt.a((Placeable.PlacementScope) obj);
            case 1:
                char charValue = ((Character) obj).charValue();
                // Case-insensitive test for the letter T: 'T' and 't' give true, and anything
                // else, such as 'x', gives false. The result is boxed to Boolean.
                return charValue == 'T' || charValue == 't';
            default:
                return VectorConvertersKt.f((Rect) obj);
        }
    }
}
