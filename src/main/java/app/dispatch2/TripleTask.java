/*
 * Captures an owner, two arguments and a selector; on run it passes all three to the static bo1.a
 * for kind 0 or to h_2.c for any other kind.
 */
package app.dispatch2;

import com.applovin.impl.mediation.h_2;
import com.applovin.impl.y2;

import yads.bl3;
import yads.bo1;
import yads.fl3;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class TripleTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg0;
    public final Object arg1;

    public TripleTask(Object owner, Object arg0,
                      Object arg1, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                fl3 ad = (fl3) arg0;
                bl3 listener = (bl3) arg1;
                bo1.a((bo1) owner, ad, listener);
                break;
            }
            // Needs an h_2 owner, a y2 and a Runnable; the Runnable is handed to h_2.c, not run
            // here.
            default: {
                h_2 tasks = (h_2) owner;
                y2 ad = (y2) arg0;
                Runnable hardcodeCallback = (Runnable) arg1;
                h_2.c(tasks, ad, hardcodeCallback);
                break;
            }
        }
    }
}
