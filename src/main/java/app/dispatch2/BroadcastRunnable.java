/*
 * Defers a two-argument static call. Kind 0 passes target and argument as jm and j5_2 to
 * yads.jm.a, and any other kind passes them as ps and g9_2 to yads.ps.b. The casts happen in
 * run(), so type mismatches surface only there.
 */
package app.dispatch2;

import yads.g9_2;

public final class BroadcastRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public BroadcastRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.jm.a((yads.jm) this.target, (yads.j5_2) this.argument);
                return;
            default:
                yads.ps.b((yads.ps) this.target, (g9_2) this.argument);
                return;
        }
    }
}
