/*
 * Forwards a SaverScope and an AnnotatedString to SaversKt.l through the two-argument Pb.p
 * interface; arguments of other types fail with ClassCastException.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

public final class AnnotatedStringSaver implements p {
    public AnnotatedStringSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.l((SaverScope) obj, (AnnotatedString) obj2);
    }
}
