/*
 * Stateless mapper: kind 0 passes a TextFieldValue to LegacyTextFieldState.c, and any other kind
 * hands the raw argument to SaversKt.R without a cast.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class LegacyStateMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LegacyTextFieldState.c((TextFieldValue) obj);
            default:
                // No cast happens here, so any object type reaches SaversKt.R.
                return SaversKt.R(obj);
        }
    }

    private final int kind;

    public LegacyStateMapper(int i) {
        this.kind = i;
    }
}
