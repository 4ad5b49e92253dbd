/*
 * Defers a single-argument static call on the stored target until run, with kind choosing among
 * three helpers; any kind other than 0 or 1 uses the last one.
 */
package app.dispatch;

import com.applovin.impl.h0_2;
import com.applovin.impl.w1_2;

import io.appmetrica.analytics.impl.e2_2;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                e2_2.a((e2_2) this.target);
                return;
            case 1:
                h0_2.j((h0_2) this.target);
                return;
            default:
                w1_2.i((w1_2) this.target);
                return;
        }
    }
}
