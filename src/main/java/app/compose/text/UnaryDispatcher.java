/*
 * Holds no object, only a kind, so each call works on its argument alone. Kind 0 sends a semantics
 * receiver to BasicSecureTextFieldKt.c, kind 1 sends a BottomDrawerValue to BottomDrawerState.a,
 * and other kinds send an IntOffset to VectorConvertersKt.q.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntOffset;

public final class UnaryDispatcher implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.c((SemanticsPropertyReceiver) obj);
            case 1:
                return BottomDrawerState.a((BottomDrawerValue) obj);
            default:
                return VectorConvertersKt.q((IntOffset) obj);
        }
    }
}
