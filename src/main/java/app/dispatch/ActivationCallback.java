/*
 * Adapts one stored target to two callback interfaces. As a function, it passes the target and the
 * incoming argument to one of two static helpers chosen by kind. As an activation barrier
 * callback, it passes only the target to a third helper.
 */
package app.dispatch;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5_2;

public final class ActivationCallback implements ActivationBarrierCallback, Function {
    public final int kind;
    public final Object target;

    public ActivationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Kind 1 selects the first helper; any other value, including 0 or a negative number,
        // falls to the default.
        switch (this.kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.E((com.applovin.impl.sdk.ad.b_2) this.target, (h5_2) obj);
            default:
                return AppLovinNativeAdImpl.e((AppLovinNativeAdImpl) this.target, (h5_2) obj);
        }
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public final void onWaitFinished() {
        J5_2.a((J5_2) this.target);
    }
}
