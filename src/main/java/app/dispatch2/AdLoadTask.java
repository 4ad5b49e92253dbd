/*
 * Holds a selector and two untyped arguments and, when run, casts the arguments to the types its
 * chosen branch needs and passes them to one static call.
 */
package app.dispatch2;

import com.applovin.sdk.AppLovinAd;

import yads.jd1;
import yads.sk2;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class AdLoadTask implements Runnable {
    /**
     * Zero selects the sk2 branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public AdLoadTask(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                sk2.a((sk2) arg0, (jd1) arg1);
                break;
            }
            // Arguments of the wrong runtime type fail with ClassCastException only here, when
            // run, not at construction.
            default: {
                com.applovin.impl.n2_2 banner = (com.applovin.impl.n2_2) arg0;
                AppLovinAd ad = (AppLovinAd) arg1;
                com.applovin.impl.n2_2.d(banner, ad);
                break;
            }
        }
    }
}
