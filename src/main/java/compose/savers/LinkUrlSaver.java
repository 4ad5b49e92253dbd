/*
 * Casts its two arguments to SaverScope and LinkAnnotation.Url and returns what SaversKt.A gives
 * for them, adapting that call to Pb.p.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;

public final class LinkUrlSaver implements p {
    public LinkUrlSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.A((SaverScope) obj, (LinkAnnotation.Url) obj2);
    }
}
