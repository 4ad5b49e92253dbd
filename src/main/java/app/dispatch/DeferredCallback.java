/*
 * Holds a flag and two objects captured up front, then runs one of two calls when run is invoked.
 * The constructor fixes the type: the location-controller form sets 0 and calls Tb_2.a, while the
 * ad-listener form sets 1 and calls t2.m, each receiving its arguments in the order that call
 * expects.
 */
package app.dispatch;

import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

import io.appmetrica.analytics.impl.Tb_2;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

/* Runs one of two deferred calls; the constructor used selects which. */
public final class DeferredCallback implements Runnable {
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Set only by the constructors; any value other than 0 takes the ad-listener path.
     */
    public final int type;

    public void run() {
        switch (this.type) {
            case 0:
                Tb_2.a((Tb_2) this.first, (LocationControllerObserver) this.second, this.flag);
                return;
            default:
                t2.m(this.flag, (MaxNativeAdListener) this.first, (MaxAd) this.second);
                return;
        }
    }

    public DeferredCallback(boolean flag, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd) {
        this.type = 1;
        this.flag = flag;
        this.first = maxNativeAdListener;
        this.second = maxAd;
    }

    public DeferredCallback(Tb_2 controller, LocationControllerObserver locationControllerObserver, boolean flag) {
        this.type = 0;
        this.first = controller;
        this.second = locationControllerObserver;
        this.flag = flag;
    }
}
