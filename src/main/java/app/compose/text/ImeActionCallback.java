/*
 * Single-argument callback with a stored target. Kind 0 passes an ImeAction to
 * LegacyTextFieldState.d together with the target. Any other kind cancels the stored Animator when
 * it receives a LifecycleOwner.
 */
package app.compose.text;

import functions.Function1;

import internal.Intrinsics;

import kotlin.Unit;

import android.animation.Animator;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;
import androidx.lifecycle.LifecycleOwner;

public final class ImeActionCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LegacyTextFieldState.d((LegacyTextFieldState) this.target, (ImeAction) obj);
            default:
                // The owner is cast and passed to Intrinsics.g with the label "it" and is not used
                // otherwise, so every owner leads to the same cancel of the stored Animator.
                Intrinsics.g((LifecycleOwner) obj, "it");
                ((Animator) this.target).cancel();
                return Unit.INSTANCE;
        }
    }

    private final int kind;
    private final Object target;

    public ImeActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
