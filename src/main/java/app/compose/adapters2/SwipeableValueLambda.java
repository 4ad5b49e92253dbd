/*
 * Defers a SwipeableKt.d call until invoked, capturing an initial value, an animation spec and a
 * confirm callback.
 */
package app.compose.adapters2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.SwipeableKt;

public final class SwipeableValueLambda implements Function0 {
    public final Object $initialValue;
    public final AnimationSpec $animationSpec;
    public final Function1 $confirmStateChange;

    /**
     * The constructor takes (initial value, spec, callback), but invoke passes (spec, callback,
     * initial value).
     */
    public SwipeableValueLambda(Object initialValue, AnimationSpec animationSpec, Function1 confirmStateChange) {
        this.$initialValue = initialValue;
        this.$animationSpec = animationSpec;
        this.$confirmStateChange = confirmStateChange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SwipeableKt.d(this.$animationSpec, this.$confirmStateChange, this.$initialValue);
    }
}
