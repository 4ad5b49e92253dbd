/*
 * Hands a SaverScope and a raw List to SaversKt.c and returns its result; the list's elements are
 * not checked here.
 */
package compose.savers;

import Pb.p;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

import java.util.List;

public final class ListSaver implements p {
    public ListSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.c((SaverScope) obj, (List) obj2);
    }
}
