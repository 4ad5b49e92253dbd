/*
 * Supplies a value from the captured object, picked by lambdaId. Ids 0 and 2 or more delegate to
 * Compose overflow and anchored-drag helpers. Id 1 looks up header_subtitle_tv inside a captured
 * HostView. findViewById returns null when no such view exists, so that branch can yield null.
 */
package app.ui;

import views.HostView;

import Pb.a_2;

import android.widget.TextView;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;
import androidx.compose.material.AnchoredDraggableState;

public final class TextViewSupplier implements a_2 {
    public final int lambdaId;
    public final Object captured;

    public TextViewSupplier(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Object target = this.captured;
        switch (this.lambdaId) {
            case 0:
                return FlowColumnOverflowScopeImpl.b((FlowColumnOverflowScopeImpl) target);
            case 1:
                {
                    // Reading the static field forces HostView's class initialization.
                    int marker = HostView.initMarker;
                    return (TextView) ((HostView) target).findViewById(R.id.header_subtitle_tv);
                }
            default:
                return AnchoredDraggableState.d((AnchoredDraggableState) target);
        }
    }
}
