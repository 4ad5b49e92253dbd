/*
 * Function2 adapter that captures two K values and a TextFieldSelectionState and, on invoke,
 * forwards them with a pointer change and an offset to TextFieldSelectionState.g.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function2;

import Qb.K;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragEndFunction implements Function2 {
    public final K scope;
    public final TextFieldSelectionState selectionState;
    public final K dragScope;

    public DragEndFunction(K scope, K dragScope, TextFieldSelectionState selectionState) {
        this.scope = scope;
        this.selectionState = selectionState;
        this.dragScope = dragScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as pointer change then offset; the captured values are passed in the
        // order scope, selection state, dragScope.
        return TextFieldSelectionState.g(this.scope, this.selectionState, this.dragScope, (PointerInputChange) obj, (Offset) obj2);
    }
}
