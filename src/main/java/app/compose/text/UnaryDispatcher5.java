/*
 * Routes one argument by kind. A TextLayoutResult goes to BasicTextFieldKt.h, and an Ld.l_2 value
 * is passed with "it" to Qb.r_2.g before TRUE is returned. Kind 2 tests a Character for a colon,
 * and any other kind sends an AnimationVector1D to VectorConvertersKt.m.
 */
package app.compose.text;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.text.TextLayoutResult;

public final class UnaryDispatcher5 implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;

    public UnaryDispatcher5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.h((TextLayoutResult) obj);
            case 1:
                Qb.r_2.g((Ld.l_2) obj, "it");
                return Boolean.TRUE;
            case 2:
                // ':' gives TRUE and any other character gives FALSE; null fails on unboxing.
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            default:
                return VectorConvertersKt.m((AnimationVector1D) obj);
        }
    }
}
