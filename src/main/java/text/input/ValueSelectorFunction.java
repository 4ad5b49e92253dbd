/*
 * One-argument function whose mode selects between two static conversions. Mode 0 passes the raw
 * value to TextFieldValue.b, and any other mode casts it to ModalBottomSheetValue for
 * ModalBottomSheetState.b.
 */
package text.input;

import functions.UnaryFunction;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ValueSelectorFunction implements UnaryFunction {

    public final int mode;

    public ValueSelectorFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TextFieldValue.b(obj);
            default:
                return ModalBottomSheetState.b((ModalBottomSheetValue) obj);
        }
    }
}
