/*
 * Wraps a one-argument function and, depending on kind, passes it with the call's argument to a
 * framework helper. Kind 0 pairs it with InspectorInfo, and every other kind pairs it with a Long
 * unboxed from the argument.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.platform.InspectorInfo;

public final class AnimationDispatchFunction implements l_2 {
    public final int kind;
    public final l_2 delegate;

    public AnimationDispatchFunction(l_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return OffsetKt.a(this.delegate, (InspectorInfo) arg);
            default:
                return SuspendAnimationKt.g(this.delegate, ((Long)arg).longValue());
        }
    }
}
