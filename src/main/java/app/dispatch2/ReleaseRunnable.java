/*
 * Defers a single-target static call. Kind 0 passes the target to dk0.a, and any other kind passes
 * it to a2_2.E, with the cast made when run() executes.
 */
package app.dispatch2;

public final class ReleaseRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public ReleaseRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.dk0.a((yads.dk0) this.target);
                return;
            default:
                com.applovin.impl.a2_2.E((com.applovin.impl.a2_2) this.target);
                return;
        }
    }
}
