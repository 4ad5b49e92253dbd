/*
 * Supplies a value from the captured object, picked by lambdaId. Id 0 and id 2 delegate to Compose
 * overflow and anchored-drag helpers. Id 1 finds header_title_tv in a captured HostView and may
 * yield null if it is absent. Any other id reads the current flag value from a
 * DefaultFlagProvider.
 */
package app.ui;

import views.HostView;

import Pb.a_2;

import android.widget.TextView;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;
import androidx.compose.material.AnchoredDraggableState;

import flags.DefaultFlagProvider;
import flags.FlagValue;

public final class ViewSupplier implements a_2 {
    public final int lambdaId;
    public final Object captured;

    public ViewSupplier(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Object target = this.captured;
        switch (this.lambdaId) {
            case 0:
                return FlowColumnOverflowScopeImpl.a((FlowColumnOverflowScopeImpl) target);
            case 1:
                {
                    // Reading the static field forces HostView's class initialization.
                    int marker = HostView.initMarker;
                    return (TextView) ((HostView) target).findViewById(R.id.header_title_tv);
                }
            case 2:
                return AnchoredDraggableState.f((AnchoredDraggableState) target);
            default:
                // The state is read on every call, so the result tracks the provider's latest
                // FlagValue rather than one taken at construction.
                return ((FlagValue) ((DefaultFlagProvider) target).state.getValue()).value;
        }
    }
}
