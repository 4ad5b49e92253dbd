/*
 * Function1 that passes a TextLayoutResult to ClickableTextKt.a for variant 0, or hands any other
 * value uncast to SaversKt.o.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutMapper implements Function1 {
    public final int variant;

    public LayoutMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return ClickableTextKt.a((TextLayoutResult) value);
            default:
                // No cast is done here, so any object, null included, reaches the helper.
                return SaversKt.o(value);
        }
    }
}
