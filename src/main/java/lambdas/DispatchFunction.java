/*
 * Wraps one of three static functions behind the single-argument l_2 interface, picked by the kind
 * given at construction. invoke casts its argument to the type the chosen function takes and
 * returns that function's result.
 */
package lambdas;

import Pb.l_2;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import util.TextUtil;

public final class DispatchFunction implements l_2 {
    // selects which wrapped function invoke runs
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0:
                return PullRefreshIndicatorKt.f((SemanticsPropertyReceiver) value);
            case 1:
                return TextUtil.convert((String) value);
            // Any kind other than 0 or 1 lands here; an argument of the wrong type for the chosen
            // case throws ClassCastException.
            default:
                return VectorConvertersKt.g((AnimationVector2D) value);
        }
    }
}
