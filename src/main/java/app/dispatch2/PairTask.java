/*
 * Captures an owner and one argument and, on run, passes both to a static call picked by kind:
 * wz1.a for 0, b_2.e for anything else.
 */
package app.dispatch2;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.j5_2;
import yads.wz1;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class PairTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg0;

    /**
     * kind comes first here, before the owner and the argument.
     */
    public PairTask(int kind, Object owner, Object arg0) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                wz1.a((wz1) owner, (j5_2) arg0);
                break;
            }
            default: {
                // Needs a nativeAd b_2 owner and an AppLovinNativeAdImpl argument, or the casts
                // throw ClassCastException.
                com.applovin.impl.sdk.nativeAd.b_2 handler = (com.applovin.impl.sdk.nativeAd.b_2) owner;
                AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) arg0;
                com.applovin.impl.sdk.nativeAd.b_2.e(handler, nativeAd);
                break;
            }
        }
    }
}
