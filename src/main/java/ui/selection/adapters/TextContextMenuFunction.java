/*
 * Function2 adapter that captures a TextFieldSelectionState and an I_2 and, when invoked with a
 * TextContextMenuBuilderScope and a Context, forwards all four to
 * TextFieldSelectionState_androidKt.e.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import ld.I_2;

public final class TextContextMenuFunction implements Function2 {
    public final TextFieldSelectionState selectionState;
    public final I_2 builder;

    public TextContextMenuFunction(TextFieldSelectionState textFieldSelectionState, I_2 builder) {
        this.selectionState = textFieldSelectionState;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming order is scope then context, but the call takes context before scope.
        return TextFieldSelectionState_androidKt.e(this.selectionState, this.builder, (Context) obj2, (TextContextMenuBuilderScope) obj);
    }
}
