/*
 * Delivers a named event with start and end longs when run. Kind 0 calls b on the cj3 target, and
 * any other kind passes the target as an EventDispatcher to EventDispatcher.a. The values are
 * fixed at construction, and the constructor takes kind last.
 */
package app.dispatch2;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import yads.cj3;

public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String name;
    public final long start;
    public final long end;

    public VideoEventRunnable(Object obj, String str, long j, long j2, int i) {
        this.kind = i;
        this.target = obj;
        this.name = str;
        this.start = j;
        this.end = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                long j = this.start;
                long j2 = this.end;
                ((cj3) this.target).b(this.name, j, j2);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.target, this.name, this.start, this.end);
                return;
        }
    }
}
