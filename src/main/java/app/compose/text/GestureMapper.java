/*
 * Function1 with no captured state that passes its argument to one of three library helpers chosen
 * by the variant. The argument must be a TextFieldValue for variant 0, a BackdropValue for variant
 * 1, or a PointerInputChange for any other variant.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.input.TextFieldValue;

public final class GestureMapper implements Function1 {
    public final int variant;

    public GestureMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return TextFieldKeyInputKt.a((TextFieldValue) value);
            case 1:
                return BackdropScaffoldKt.g((BackdropValue) value);
            default:
                // Negative variants and those above 1 all reach this branch, so the argument must
                // then be a PointerInputChange.
                return Draggable2DElement.a((PointerInputChange) value);
        }
    }
}
