/*
 * Captures a PullRefreshState and an enabled flag so that invoke can pass both, together with the
 * GraphicsLayerScope it receives, to PullRefreshIndicatorTransformKt.b.
 */
package lambdas;

import Pb.l_2;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class PullRefreshTransformFunction implements l_2 {
    public final PullRefreshState state;
    public final boolean enabled;

    /**
     * The constructor takes enabled before state, the reverse of the field order.
     */
    public PullRefreshTransformFunction(boolean enabled, PullRefreshState state) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a GraphicsLayerScope, otherwise the cast throws ClassCastException.
        return PullRefreshIndicatorTransformKt.b(state, enabled, (GraphicsLayerScope) value);
    }
}
