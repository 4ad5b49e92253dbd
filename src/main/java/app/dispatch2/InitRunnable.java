/*
 * Defers one of two static calls. Kind 0 passes a vk2 and a bw2 to vk2.a, and any other kind
 * passes an sdk.k and an SdkInitializationListener to k.m. The pair is cast inside run(), so it
 * must match the kind it was built with.
 */
package app.dispatch2;

import yads.bw2;
import yads.vk2;

public final class InitRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public InitRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                vk2.a((vk2) this.target, (bw2) this.argument);
                return;
            default:
                com.applovin.impl.sdk.k.m((com.applovin.impl.sdk.k) this.target, (com.applovin.sdk.AppLovinSdk.SdkInitializationListener) this.argument);
                return;
        }
    }
}
