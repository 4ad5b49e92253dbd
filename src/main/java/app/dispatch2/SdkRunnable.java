/*
 * Defers one of three single-target static calls: vk2.c for kind 0, PreloadMediaSource.c for kind
 * 1, and sdk.k.i for anything else. Since the target is stored untyped, a target built with the
 * wrong kind is caught only by a ClassCastException inside run().
 */
package app.dispatch2;

import yads.vk2;

public final class SdkRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public SdkRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                vk2.c((vk2) this.target);
                return;
            case 1:
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.c((androidx.media3.exoplayer.source.preload.PreloadMediaSource) this.target);
                return;
            default:
                com.applovin.impl.sdk.k.i((com.applovin.impl.sdk.k) this.target);
                return;
        }
    }
}
