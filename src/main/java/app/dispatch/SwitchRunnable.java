/*
 * Defers a no-argument action on the stored target until run: kind 0 calls an instance method on
 * it, and any other kind passes it to a static helper.
 */
package app.dispatch;

import com.applovin.impl.h0_2;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((io.appmetrica.analytics.impl.e) this.target).a();
                return;
            default:
                h0_2.l((h0_2) this.target);
                return;
        }
    }
}
