/*
 * Function1 with no captured state that casts its argument and forwards it to the helper chosen by
 * the variant. The argument is a TextFieldPreparedSelection for variant 0, an AnimationScope for
 * 1, a List for 2, and a PointerInputChange for any other variant.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;

import java.util.List;

public final class MultiFunctionMapper implements Function1 {
    public final int variant;

    public MultiFunctionMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return TextFieldKeyInput.a((TextFieldPreparedSelection) value);
            case 1:
                return SuspendAnimationKt.c((AnimationScope) value);
            case 2:
                // The List is cast without a check on its element type, so a list with the wrong
                // contents passes this cast.
                return SavedStateConfig_androidKt.a((List) value);
            default:
                // Default branch for every variant outside 0 to 2.
                return DragGestureDetectorKt.n((PointerInputChange) value);
        }
    }
}
