/*
 * Routes its one argument, chosen by kind, to TextLinkScope.b as a semantics receiver or to
 * VectorConvertersKt.c as an Integer. For any other kind it goes to ScrollableKt.a as a pointer
 * input change.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class UnaryDispatcher3 implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextLinkScope.b((SemanticsPropertyReceiver) obj);
            case 1:
                // The boxed Integer is passed as is, so a null argument is not rejected here.
                return VectorConvertersKt.c((Integer) obj);
            default:
                return ScrollableKt.a((PointerInputChange) obj);
        }
    }
}
