/*
 * Gives one target two roles: a passes it as ny1 with the l12 argument to ny1.e, and apply passes
 * it as AppLovinNativeAdImpl with the h5_2 argument to d. A target of the wrong type throws
 * ClassCastException.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.k22;
import yads.l12;
import yads.ny1;

public final class NativeAdCompletionFilter implements k22, Function {
    public final Object target;

    public NativeAdCompletionFilter(Object target) {
        this.target = target;
    }

    @Override // yads.k22
    public final boolean a(l12 p0) {
        return ny1.e((ny1) this.target, p0);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object p1) {
        return AppLovinNativeAdImpl.d((AppLovinNativeAdImpl) this.target, (h5_2) p1);
    }
}
