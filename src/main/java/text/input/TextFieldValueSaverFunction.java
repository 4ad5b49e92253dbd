/*
 * Two-argument function that casts its inputs to a SaverScope and a TextFieldValue, then returns
 * whatever TextFieldValue.a produces for them.
 */
package text.input;

import functions.BinaryFunction;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldValueSaverFunction implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
    }
}
