/*
 * Adapts a text field's context menu setup to a Kotlin Function1: the constructor captures the
 * selection state, the context menu state, a State and a content function, and invoke passes them
 * with its argument to TextFieldSelectionState_androidKt.h, returning that result.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.State;

public final class ContextMenuFunction implements Function1 {
    public final State state;
    public final ContextMenuState menuState;
    public final Function2 content;
    public final TextFieldSelectionState selectionState;

    public ContextMenuFunction(TextFieldSelectionState textFieldSelectionState, ContextMenuState contextMenuState, State state, Function2 content) {
        this.state = state;
        this.menuState = contextMenuState;
        this.content = content;
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ContextMenuScope, so any other type throws ClassCastException.
        return TextFieldSelectionState_androidKt.h(this.state, this.menuState, this.content, this.selectionState, (ContextMenuScope) obj);
    }
}
