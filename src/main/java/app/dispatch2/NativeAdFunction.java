/*
 * Function and consumer over one target. Apply picks by kind, sending a JSONArray to b_2.B for
 * kind 1 and an h5_2 to AppLovinNativeAdImpl.b otherwise. Invoke always passes target as ig0 to
 * wn0.a.
 */
package app.dispatch2;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

import yads.ig0;
import yads.me2;
import yads.mf1;
import yads.wn0;

public final class NativeAdFunction implements mf1, Function {
    public final int kind;
    public final Object target;

    public NativeAdFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Any kind other than 1, 0 included, takes the default branch, so target must then be an
        // AppLovinNativeAdImpl.
        switch (kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.B((com.applovin.impl.sdk.ad.b_2) target, (JSONArray) o);
            default:
                return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target, (h5_2) o);
        }
    }

    @Override
    public void invoke(Object o) {
        wn0.a((ig0) target, (me2) o);
    }
}
