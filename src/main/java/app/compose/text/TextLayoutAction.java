/*
 * Adapts BasicTextFieldKt.e to Function1, casting the argument to TextLayoutResult and returning
 * the call's result.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return BasicTextFieldKt.e((TextLayoutResult) obj);
    }
}
