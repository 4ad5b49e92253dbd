/*
 * Captures an owner, three arguments and a selector; when run, the selector picks either the
 * three-argument instance method c on a bn1 owner or the static h_2.i, with the arguments cast in
 * the order they were stored.
 */
package app.dispatch2;

import android.app.Activity;

import com.applovin.impl.mediation.h_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.vf1;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class FourArgTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments are untyped, so a wrong type is only detected by the casts in run.
     */
    public FourArgTask(Object owner, Object arg0, Object arg1,
                       Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                cn1 ev = (cn1) arg0;
                vf1 event = (vf1) arg1;
                hm1 ctx = (hm1) arg2;
                ((bn1) owner).c(ev, event, ctx);
                break;
            }
            // Every kind but 0 reaches here; the owner is passed first, followed by the
            // parameters, the format and the Activity.
            default: {
                MaxAdapterResponseParameters params = (MaxAdapterResponseParameters) arg0;
                MaxAdFormat fmt = (MaxAdFormat) arg1;
                Activity act = (Activity) arg2;
                h_2.i((h_2) owner, params, fmt, act);
                break;
            }
        }
    }
}
