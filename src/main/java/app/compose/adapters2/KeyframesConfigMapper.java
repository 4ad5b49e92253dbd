/*
 * Casts its argument to a KeyframesSpec.KeyframesSpecConfig and returns ProgressIndicatorKt.h of
 * it. Any other type throws ClassCastException.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material.ProgressIndicatorKt;

public final class KeyframesConfigMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object config) {
        return ProgressIndicatorKt.h((KeyframesSpec.KeyframesSpecConfig) config);
    }
}
