/*
 * Zero-argument function over one stored target: kind 0 returns TextFieldDelegate.Companion.b of
 * the target as a TextDelegate, and any other kind returns SuspendAnimationKt.d of it as an
 * AnimationState.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;

public final class DelegateOrAnimationSupplier implements Function0 {
    private final Object target;

    public DelegateOrAnimationSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextFieldDelegate.Companion.b((TextDelegate) this.target);
            // Any nonzero kind lands here, so the target must be an AnimationState or the cast
            // throws.
            default:
                return SuspendAnimationKt.d((AnimationState) this.target);
        }
    }

    private final int kind;
}
