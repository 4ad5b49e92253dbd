/*
 * Lets one target serve three interfaces: a ignores kind and passes the target as ny1 to ny1.b,
 * apply uses kind to pick an ad conversion, and execute runs a WorkTask's delegate.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import scheduling.WorkTask;

import sync.Guard;

import yads.k22;
import yads.l12;
import yads.ny1;

public final class MultiFunctionAdapter implements k22, Guard.Task, Function {
    public final int kind;
    public final Object target;

    public MultiFunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // yads.k22
    public final boolean a(l12 p0) {
        return ny1.b((ny1) this.target, p0);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object p1) {
        switch (this.kind) {
            // Kind 2 treats the target as b_2 and calls b_2.A; every other kind treats it as an
            // AppLovinNativeAdImpl and calls f.
            case 2:
                return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.b_2) this.target, (h5_2) p1);
            default:
                return AppLovinNativeAdImpl.f((AppLovinNativeAdImpl) this.target, (h5_2) p1);
        }
    }

    @Override // sync.Guard.Task
    public final Object execute() {
        ((WorkTask) this.target).delegate.perform();
        return null;
    }
}
