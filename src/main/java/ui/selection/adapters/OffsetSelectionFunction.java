/*
 * Function1 adapter that captures the same five kinds of values as DragSelectionFunction and,
 * given an Offset, forwards them to TextFieldSelectionState.o.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function1;

import Qb.K;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

public final class OffsetSelectionFunction implements Function1 {
    public final K scope;
    public final TextFieldSelectionState selectionState;
    public final Handle handle;
    public final K dragScope;
    public final boolean enabled;

    public OffsetSelectionFunction(K scope, K dragScope, Handle handle, TextFieldSelectionState selectionState, boolean enabled) {
        this.scope = scope;
        this.selectionState = selectionState;
        this.enabled = enabled;
        this.handle = handle;
        this.dragScope = dragScope;
    }

    @Override
    public final Object invoke(Object obj) {
        K k = this.dragScope;
        // Unlike the drag adapter, enabled is passed before handle here, and dragScope follows
        // handle.
        return TextFieldSelectionState.o(this.scope, this.selectionState, this.enabled, this.handle, k, (Offset) obj);
    }
}
