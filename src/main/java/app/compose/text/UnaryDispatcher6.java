/*
 * Kind 0 sends a TextLayoutResult to BasicTextFieldKt.q; every other kind returns its argument
 * itself after a cast to R2.d_2.b_2.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class UnaryDispatcher6 implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.q((TextLayoutResult) obj);
            default:
                // The cast is only a type check. A null argument passes through as null, and any
                // other type throws ClassCastException.
                return (R2.d_2.b_2) obj;
        }
    }
}
