/*
 * Forwards a SaverScope and a LinkAnnotation.Clickable to SaversKt.P under the Pb.p interface,
 * returning the result as is; mismatched argument types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;

public final class ClickableLinkSaver implements p {
    public ClickableLinkSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.P((SaverScope) obj, (LinkAnnotation.Clickable) obj2);
    }
}
