/*
 * Defers a two-argument static call. Kind 0 gives v02.a a v02 and a v22, and any other kind gives
 * s4_2.d an s4_2 together with its nested b_2. Casts happen in run(), so a pair that does not fit
 * its kind throws ClassCastException there.
 */
package app.dispatch2;

import yads.v02;
import yads.v22;

public final class PairRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public PairRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v02.a((v02) this.target, (v22) this.argument);
                return;
            default:
                com.applovin.impl.s4_2.d((com.applovin.impl.s4_2) this.target, (com.applovin.impl.s4_2.b_2) this.argument);
                return;
        }
    }
}
