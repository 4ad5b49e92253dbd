/*
 * Wraps one of three fixed calls in a single Runnable. The mode given at construction picks which
 * static method receives the stored target, and the target is cast to that method's parameter type
 * only when run executes.
 */
package ads.callback;

import com.applovin.impl.k2_2;
import com.applovin.impl.sdk.k;
import com.applovin.impl.x1_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

public final class AdsRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public AdsRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any mode other than 0 or 1 takes the default branch. A target whose type does not match
        // its mode throws ClassCastException on run, not at construction.
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                MaxAdPlacer.c((MaxAdPlacer) obj);
                return;
            case 1:
                k sdk = (k) this.target;
                k2_2.c(sdk);
                return;
            default:
                x1_2 ad = (x1_2) this.target;
                x1_2.D(ad);
                return;
        }
    }
}
