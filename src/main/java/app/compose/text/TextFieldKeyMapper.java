/*
 * Function1 that casts its argument to a TextFieldPreparedSelection and returns the result of
 * TextFieldKeyInput.h; any other argument type throws ClassCastException.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

public final class TextFieldKeyMapper implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object value) {
        return TextFieldKeyInput.h((TextFieldPreparedSelection) value);
    }
}
