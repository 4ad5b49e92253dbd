/*
 * Stores a target and two arguments and, on run, performs one of two deferred calls. Kind 0 calls
 * an instance method on the target with both arguments; any other kind passes all three to a
 * static helper.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.impl.k7_2;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.u1_2;

public final class MultiArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public MultiArgRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casts happen only here, so objects that do not match the kind fail with
        // ClassCastException when the runnable executes, not when it is built.
        switch (this.kind) {
            case 0:
                ((u1_2) this.target).b((Context) this.firstArg, (AppMetricaConfig) this.secondArg);
                return;
            default:
                k7_2.b((com.applovin.impl.sdk.k) this.target, (String) this.firstArg, (com.applovin.impl.sdk.ad.b_2) this.secondArg);
                return;
        }
    }
}
