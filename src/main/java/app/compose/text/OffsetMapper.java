/*
 * Function1 that forwards a TextFieldPreparedSelection to TextFieldKeyInput.g for variant 0, or an
 * Offset to SelectionMagnifierKt.a for any other variant.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.geometry.Offset;

public final class OffsetMapper implements Function1 {
    public final int variant;

    public OffsetMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return TextFieldKeyInput.g((TextFieldPreparedSelection) value);
            default:
                // A wrong argument type fails with ClassCastException before the helper runs.
                return SelectionMagnifierKt.a((Offset) value);
        }
    }
}
