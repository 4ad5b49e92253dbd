/*
 * Function1 that forwards a TextFieldPreparedSelection to TextFieldKeyInput.e for variant 0, or an
 * AnimationScope to SuspendAnimationKt.e for any other variant.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

public final class SuspendMapper implements Function1 {
    public final int variant;

    public SuspendMapper(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) value);
            default:
                // The argument must be an AnimationScope on this path, or the cast throws
                // ClassCastException.
                return SuspendAnimationKt.e((AnimationScope) value);
        }
    }
}
