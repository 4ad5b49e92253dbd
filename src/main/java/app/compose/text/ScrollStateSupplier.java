/*
 * Zero-argument supplier: kind 0 returns BasicTextKt.o of the target as a MutableState, and any
 * other kind returns the target itself cast to ScrollState.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.MutableState;

public final class ScrollStateSupplier implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextKt.o((MutableState) this.target);
            default:
                // The cast only checks the type: a null target is returned as null, and a
                // non-ScrollState throws ClassCastException.
                return (ScrollState) this.target;
        }
    }

    private final Object target;
    private final int kind;

    public ScrollStateSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
