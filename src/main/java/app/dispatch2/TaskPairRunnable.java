/*
 * Defers one of three two-argument calls on a stored pair chosen by kind. Each branch casts both
 * objects when run() executes.
 */
package app.dispatch2;

import yads.bg;
import yads.ve_2;

public final class TaskPairRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public TaskPairRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ve_2.a((ve_2) this.target, (bg) this.argument);
                return;
            case 1:
                ((P6.r_2) this.target).c((String) this.argument, java.lang.Boolean.FALSE);
                return;
            default:
                // Kind 2 and any other value outside 0 and 1 hand a postback listener and a String
                // to t2.A.
                com.applovin.impl.t2.A((com.applovin.sdk.AppLovinPostbackListener) this.target, (java.lang.String) this.argument);
                return;
        }
    }
}
