/*
 * Captures a selector and two arguments at construction and replays them as one static call each
 * time run is invoked.
 */
package app.dispatch2;

import yads.l4_2;
import yads.sk2;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class AdRenderTask implements Runnable {
    /**
     * Any value other than 0 falls through to the n2_2.f branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public AdRenderTask(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                sk2.a((sk2) arg0, (l4_2) arg1);
                break;
            }
            // arg0 must be an n2_2 and arg1 a b_2 here; a mismatch throws ClassCastException
            // inside run.
            default: {
                com.applovin.impl.n2_2 fsa = (com.applovin.impl.n2_2) arg0;
                com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) arg1;
                com.applovin.impl.n2_2.f(fsa, ad);
                break;
            }
        }
    }
}
