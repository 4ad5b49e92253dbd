/*
 * Chooses among three one-argument calls by selector: 0 casts p0 to List for LazyGridState.a, 1
 * casts it to TextFieldPreparedSelection, and any other value casts it to AnimationVector2D.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import java.util.List;

public final class ListDispatchFunction implements l_2 {

    public final int selector;

    /**
     * selector is final, so an instance always takes the same branch. A value other than 0 or 1 is
     * not rejected; it falls to the default.
     */
    public ListDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                return LazyGridState.a((List) p0);
            case 1:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) p0);
            default:
                return SelectionMagnifierKt.b((AnimationVector2D) p0);
        }
    }
}
