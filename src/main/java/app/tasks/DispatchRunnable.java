/*
 * Defers one of two calls on a stored target until run is called.
 */
package app.tasks;

import com.applovin.impl.h0_2;
import com.monetization.ads.exo.source.dash.i_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind selects which call is made on the target.
        switch (this.kind) {
            // Kind 0 requires the target to be an i_2.
            case 0:
                ((i_2) this.target).h();
                return;
            // Any other kind, including a negative one, passes the target to h0_2.m, so the target
            // must then be an h0_2.
            default:
                h0_2.m((h0_2) this.target);
                return;
        }
    }
}
