/*
 * Single-argument callback over a stored target: kind 0 passes the FocusState to
 * SecureTextFieldController.a with the target, and any other kind unboxes a Long and passes it to
 * SeekableTransitionState.a.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.ui.focus.FocusState;

public final class FocusOrSeekHandler implements Function1 {
    private final Object target;

    public FocusOrSeekHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SecureTextFieldController.a((SecureTextFieldController) this.target, (FocusState) obj);
            default:
                // The argument must be a non-null Long: null fails unboxing, and an Integer fails
                // the cast.
                return SeekableTransitionState.a((SeekableTransitionState) this.target, ((Long) obj).longValue());
        }
    }

    private final int kind;
}
