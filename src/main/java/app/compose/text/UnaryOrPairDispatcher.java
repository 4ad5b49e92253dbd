/*
 * Captures two objects and a kind, then hands both objects, with the call's argument, to one of
 * two three-argument calls. Kind 0 goes to BasicSecureTextField_androidKt.b with a content
 * resolver and a settings observer; any other kind goes to HandwritingGestureApi34.c.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1;
import androidx.compose.foundation.text.ContentResolverForSecureTextField;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.runtime.DisposableEffectScope;

import id.h_2;

public final class UnaryOrPairDispatcher implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;
    public final Object secondTarget;

    /**
     * Unlike the other dispatchers here, kind is the first constructor parameter, followed by the
     * two captured objects in the order they are forwarded.
     */
    public UnaryOrPairDispatcher(int kind, Object target, Object secondTarget) {
        this.kind = kind;
        this.target = target;
        this.secondTarget = secondTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BasicSecureTextField_androidKt.b((ContentResolverForSecureTextField) this.target, (BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1) this.secondTarget, (DisposableEffectScope) obj);
            default:
                // In this branch both captured objects must be Qb.J_2 instances and the argument
                // an h_2, or the casts throw.
                return HandwritingGestureApi34.c((Qb.J_2) this.target, (Qb.J_2) this.secondTarget, (h_2) obj);
        }
    }
}
