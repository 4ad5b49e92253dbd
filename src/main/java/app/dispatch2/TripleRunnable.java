/*
 * Defers a call with two payloads until run, and id picks it. 0 passes an mx0 and a va0 to cl.b, 1
 * passes a d5_2 and a c5_2.a_2 to p5_2.e, and any other id reports an AppLovinError to a load
 * listener through AppLovinAdServiceImpl.b. The constructor takes id last, unlike the other
 * runnables here, so argument order matters when building one.
 */
package app.dispatch2;

import com.applovin.impl.c5_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.p5_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAdLoadListener;

import yads.cl;
import yads.mx0;
import yads.va0;

public final class TripleRunnable implements Runnable {
    public final Object first;
    public final int id;
    public final Object owner;
    public final Object second;

    public TripleRunnable(Object owner, Object first, Object second, int i) {
        this.id = i;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((cl) this.owner).b((mx0) this.first, (va0) this.second);
                return;
            case 1:
                p5_2.e((p5_2) this.owner, (d5_2) this.first, (c5_2.a_2) this.second);
                return;
            default:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.owner, (AppLovinError) this.first, (AppLovinAdLoadListener) this.second);
                return;
        }
    }
}
