/*
 * Defers one of two static calls on a stored pair. Kind 0 passes a vk2 and a j5_2 to vk2.a, and
 * any other kind passes a BasePreloadManager and a MediaSource to BasePreloadManager.a. Casts
 * occur only in run(), so mismatches surface when the task executes.
 */
package app.dispatch2;

import yads.j5_2;
import yads.vk2;

public final class PreloadRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public PreloadRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                vk2.a((vk2) this.target, (j5_2) this.argument);
                return;
            default:
                androidx.media3.exoplayer.source.preload.BasePreloadManager.a((androidx.media3.exoplayer.source.preload.BasePreloadManager) this.target, (androidx.media3.exoplayer.source.MediaSource) this.argument);
                return;
        }
    }
}
