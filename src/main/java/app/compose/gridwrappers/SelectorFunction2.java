/*
 * Four-way switch on a selector set at construction: 0 casts p0 to Integer, 1 casts it to List, 2
 * leaves it uncast for SaverKt.b, and any other value casts it to PointerInputChange.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public final class SelectorFunction2 implements l_2 {

    public final int selector;

    public SelectorFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                // The Integer stays boxed, so a null passes through this branch.
                return LazyGridStateKt.d((Integer) p0);
            case 1:
                return TextFieldScrollerPosition.b((List) p0);
            case 2:
                return SaverKt.b(p0);
            default:
                return DraggableElement.a((PointerInputChange) p0);
        }
    }
}
