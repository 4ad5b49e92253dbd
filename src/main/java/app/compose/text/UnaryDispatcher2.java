/*
 * Keeps only a kind and routes a single argument to one of three calls. An annotated range goes to
 * TextLinkScope.k and a layout result to TextKt.a; for any kind other than 0 or 1, a Float goes to
 * VectorConvertersKt.d.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

public final class UnaryDispatcher2 implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextLinkScope.k((AnnotatedString.Range) obj);
            case 1:
                return TextKt.a((TextLayoutResult) obj);
            default:
                return VectorConvertersKt.d((Float) obj);
        }
    }
}
