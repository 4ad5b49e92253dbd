/*
 * Holds a target and one argument for a deferred call chosen by kind. Kind 0 passes the argument
 * as m82 to a on the o82 target, and other kinds hand the click listener and the ad to t2.D.
 */
package app.dispatch2;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

import yads.m82;
import yads.o82;

public final class ListenerDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((o82) this.target).a((m82) this.argument);
                return;
            default:
                com.applovin.impl.t2.D((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
        }
    }
}
