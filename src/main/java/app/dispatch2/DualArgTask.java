/*
 * Stores an owner, two arguments and a selector, and on run either calls the instance method a on
 * a bn1 owner or the static h_2.l with the owner as first argument.
 */
package app.dispatch2;

import android.app.Activity;

import com.applovin.impl.mediation.h_2;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import yads.bn1;
import yads.cn1;
import yads.hm1;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class DualArgTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg0;
    public final Object arg1;

    /**
     * The selector is the last constructor parameter, after the owner and both arguments.
     */
    public DualArgTask(Object owner, Object arg0,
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
                cn1 ev = (cn1) arg0;
                hm1 ctx = (hm1) arg1;
                ((bn1) owner).a(ev, ctx);
                break;
            }
            // Any kind other than 0 needs an h_2 owner, MaxAdapterResponseParameters and an
            // Activity.
            default: {
                MaxAdapterResponseParameters params = (MaxAdapterResponseParameters) arg0;
                Activity act = (Activity) arg1;
                h_2.l((h_2) owner, params, act);
                break;
            }
        }
    }
}
