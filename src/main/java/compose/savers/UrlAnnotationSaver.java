/*
 * Forwards a SaverScope and an UrlAnnotation to SaversKt.e through Pb.p and returns its result;
 * the casts reject arguments of any other type.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.UrlAnnotation;

public final class UrlAnnotationSaver implements p {
    public UrlAnnotationSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.e((SaverScope) obj, (UrlAnnotation) obj2);
    }
}
