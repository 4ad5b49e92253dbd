/*
 * Runnable that makes one of two static calls on two stored objects, selected by a mode passed as
 * the first constructor argument.
 */
package callbacks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.t2;

public final class NativeAdRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public NativeAdRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Mode 0 reads the pair as a native-ad event listener and its ad. Any other mode reads
        // them as a MaxFullscreenAdImpl and a String.
        switch (mode) {
            case 0:
                t2.i((AppLovinNativeAdEventListener) first, (AppLovinNativeAd) second);
                break;
            default:
                MaxFullscreenAdImpl.q((MaxFullscreenAdImpl) first, (String) second);
                break;
        }
    }
}
