/*
 * Function2 adapter that captures two K values, a Handle, a TextFieldSelectionState and an enabled
 * flag, and on invoke forwards them with a pointer change and an offset to
 * TextFieldSelectionState.i.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function2;

import Qb.K;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragSelectionFunction implements Function2 {
    public final K scope;
    public final TextFieldSelectionState selectionState;
    public final Handle handle;
    public final K dragScope;
    public final boolean enabled;

    /**
     * Constructor parameters come in a different order from the forwarded call, so callers must
     * pass scope, dragScope, handle, selection state, enabled.
     */
    public DragSelectionFunction(K scope, K dragScope, Handle handle, TextFieldSelectionState selectionState, boolean enabled) {
        this.scope = scope;
        this.selectionState = selectionState;
        this.handle = handle;
        this.dragScope = dragScope;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Call order is scope, selection state, handle, dragScope, enabled, then the pointer
        // change and the offset.
        return TextFieldSelectionState.i(this.scope, this.selectionState, this.handle, this.dragScope, this.enabled, (PointerInputChange) obj, (Offset) obj2);
    }
}
