/*
 * Routes one argument by kind: a Context goes to BasicSecureTextField_androidKt.a, kind 1 tests a
 * character, and kinds beyond 1 send an AnimationVector2D to VectorConvertersKt.r.
 */
package app.compose.text;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;

public final class UnaryDispatcher4 implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BasicSecureTextField_androidKt.a((Context) obj);
            case 1:
                // Unboxing the Character means null throws NullPointerException. For example, '-'
                // yields TRUE and 'a' yields FALSE.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            default:
                return VectorConvertersKt.r((AnimationVector2D) obj);
        }
    }
}
