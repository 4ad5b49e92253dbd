/*
 * Defers one of three two-argument static calls, casting the stored pair only when run() executes.
 * Kind 0 reaches vk2.a with an n7_2 as target and the vk2 second, the reverse of the vk2.a calls
 * in InitRunnable and PreloadRunnable, where the vk2 comes first.
 */
package app.dispatch2;

import yads.n7_2;
import yads.vk2;

public final class CollectionRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public CollectionRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                vk2.a((n7_2) this.target, (vk2) this.argument);
                return;
            case 1:
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.e((androidx.media3.exoplayer.source.preload.PreloadMediaSource) this.target, (androidx.media3.common.Timeline) this.argument);
                return;
            default:
                // Kind 2 and above hand t2.x a bid-token listener and a String; a null argument
                // passes the String cast and reaches t2.x unchanged.
                com.applovin.impl.t2.x((com.applovin.sdk.AppLovinBidTokenCollectionListener) this.target, (java.lang.String) this.argument);
                return;
        }
    }
}
