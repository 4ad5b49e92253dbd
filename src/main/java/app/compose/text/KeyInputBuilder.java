/*
 * Adapts TextFieldKeyInput.b to Function1: the single argument is cast to
 * TextFieldPreparedSelection and the call's result is returned unchanged, with no state kept.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

public final class KeyInputBuilder implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
    }
}
