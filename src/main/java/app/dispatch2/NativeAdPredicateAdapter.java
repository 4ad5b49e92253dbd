/*
 * a always passes the target as ny1 to ny1.c, whatever the kind, while apply uses kind to choose
 * between two conversions of the h5_2 argument.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.k22;
import yads.l12;
import yads.ny1;

public final class NativeAdPredicateAdapter implements k22, Function {
    public final int kind;
    public final Object target;

    public NativeAdPredicateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // yads.k22
    public final boolean a(l12 p0) {
        return ny1.c((ny1) this.target, p0);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object p1) {
        switch (this.kind) {
            // Kind 1 treats the target as b_2 and calls b_2.C; every other kind treats it as
            // AppLovinNativeAdImpl and calls c.
            case 1:
                return com.applovin.impl.sdk.ad.b_2.C((com.applovin.impl.sdk.ad.b_2) this.target, (h5_2) p1);
            default:
                return AppLovinNativeAdImpl.c((AppLovinNativeAdImpl) this.target, (h5_2) p1);
        }
    }
}
