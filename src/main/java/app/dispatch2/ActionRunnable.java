/*
 * Defers one of three two-argument static calls as a Runnable. Both objects stay untyped until
 * run(), which casts target and argument to the pair of types the kind picks. A mismatched pair
 * therefore fails only when the task runs, not when it is built.
 */
package app.dispatch2;

import yads.dr2;
import yads.v02;

public final class ActionRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public ActionRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                dr2.a((dr2) this.target, (android.app.Activity) this.argument);
                return;
            case 1:
                v02.a((v02) this.target, (java.util.ArrayList) this.argument);
                return;
            // Kind 2 and any other value outside 0 and 1 lands here, passing an sdk.k and an
            // initialization configuration to k.n.
            default:
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k) this.target, (com.applovin.sdk.AppLovinSdkInitializationConfiguration) this.argument);
                return;
        }
    }
}
