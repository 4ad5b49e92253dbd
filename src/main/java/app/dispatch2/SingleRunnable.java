/*
 * Defers one of six single-target calls chosen by kind. Kinds 0, 2 and 4 call an instance method
 * on the target: dd0.a(), DashMediaSource.x() and notifyDataSetChanged() on an s2. Kinds 1 and 3,
 * like every other value, pass the target to a static method: ut1.a, a2_2.L and sdk.d_2.c.
 */
package app.dispatch2;

import yads.dd0;
import yads.ut1;

public final class SingleRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public SingleRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((dd0) this.target).a();
                return;
            case 1:
                ut1.a((ut1) this.target);
                return;
            case 2:
                ((com.google.android.exoplayer2.source.dash.DashMediaSource) this.target).x();
                return;
            case 3:
                com.applovin.impl.a2_2.L((com.applovin.impl.a2_2) this.target);
                return;
            case 4:
                ((com.applovin.impl.s2) this.target).notifyDataSetChanged();
                return;
            default:
                com.applovin.impl.sdk.d_2.c((com.applovin.impl.sdk.d_2) this.target);
                return;
        }
    }
}
