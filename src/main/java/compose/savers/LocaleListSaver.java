/*
 * Forwards a SaverScope and a LocaleList to SaversKt.O through the Pb.p interface and returns the
 * result; other argument types fail at the casts.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.LocaleList;

public final class LocaleListSaver implements p {
    public LocaleListSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.O((SaverScope) obj, (LocaleList) obj2);
    }
}
