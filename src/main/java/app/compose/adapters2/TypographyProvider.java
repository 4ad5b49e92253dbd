/*
 * Holds no state; each call returns TypographyKt.a().
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.TypographyKt;

public final class TypographyProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TypographyKt.a();
    }
}
