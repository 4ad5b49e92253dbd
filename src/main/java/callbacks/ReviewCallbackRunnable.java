/*
 * Runnable that passes a name together with a listener and a payload to one of two static
 * callbacks chosen by a mode. The name is kept as a typed String field, while the other two stay
 * untyped until run.
 */
package callbacks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;

public final class ReviewCallbackRunnable implements Runnable {
    private final int mode;
    private final String name;
    private final Object listener;
    private final Object payload;

    public ReviewCallbackRunnable(int mode, String name, Object listener, Object payload) {
        this.mode = mode;
        this.listener = listener;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Mode 0 reads the listener as MaxAdReviewListener and the payload as MaxAd. Any other
        // mode reads them as MaxFullscreenAdImpl.b_2 and MaxError.
        switch (mode) {
            case 0:
                t2.E((MaxAdReviewListener) listener, name, (MaxAd) payload);
                break;
            default:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) listener, name, (MaxError) payload);
                break;
        }
    }
}
