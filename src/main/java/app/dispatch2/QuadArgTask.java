/*
 * Captures an owner, three arguments and a selector; on run it either calls the instance method a
 * on a bn1 owner or the static n2_2.c.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.ym1;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class QuadArgTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * kind is the last constructor parameter, after the owner and the three arguments.
     */
    public QuadArgTask(Object owner, Object arg0, Object arg1,
                       Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                cn1 ev = (cn1) arg0;
                ym1 src = (ym1) arg1;
                hm1 ctx = (hm1) arg2;
                ((bn1) owner).a(ev, src, ctx);
                break;
            }
            // Fields are not passed in stored order: n2_2.c receives the owner, then arg1 as the
            // Activity, arg2 as the observer, and arg0, the container, last.
            default: {
                com.applovin.impl.n2_2 banner = (com.applovin.impl.n2_2) owner;
                ViewGroup container = (ViewGroup) arg0;
                Activity act = (Activity) arg1;
                AppLovinFullscreenAdViewObserver obs = (AppLovinFullscreenAdViewObserver) arg2;
                com.applovin.impl.n2_2.c(banner, act, obs, container);
                break;
            }
        }
    }
}
