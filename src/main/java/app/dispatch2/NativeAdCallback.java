/*
 * One stored target, cast differently per entry point: apply passes it as an AppLovinNativeAdImpl
 * with an h5_2 value, execute is the CriticalSection callback and returns the StoreTask's
 * perform() result, and invoke hands it to wn0.a as a List.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

import persistence.StoreTask;

import synchronization.TransactionGuard;

import yads.me2;
import yads.mf1;
import yads.wn0;

public final class NativeAdCallback implements mf1, TransactionGuard.CriticalSection, Function {
    public final Object target;

    public NativeAdCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target, (h5_2) o);
    }

    @Override
    public Object execute() {
        return ((StoreTask) target).perform();
    }

    @Override
    public void invoke(Object o) {
        wn0.a((List) target, (me2) o);
    }
}
