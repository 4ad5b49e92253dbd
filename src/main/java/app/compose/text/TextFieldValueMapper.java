/*
 * Function1 that casts its argument to a TextFieldValue and returns the result of
 * TextFieldKeyInput.d; a wrong type fails on the cast.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldValueMapper implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object value) {
        return TextFieldKeyInput.d((TextFieldValue) value);
    }
}
