/*
 * Runs a deferred call chosen among three kinds: tk2.b for kind 0, a guarded callback for kind 1,
 * and CompositingVideoSinkProvider.a otherwise.
 */
package app.dispatch2;

import M4.O_2;

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import yads.tk2;

public final class VideoSinkRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VideoSinkRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                tk2.b((tk2) this.target);
                return;
            case 1:
                M4.I_2 source = (M4.I_2) this.target;
                // The callback r is told about the source only while M is false. getClass throws
                // NullPointerException if r is null, before a is reached.
                if (!source.M) {
                    O_2.a_2 callback = source.r;
                    callback.getClass();
                    callback.a(source);
                    return;
                }
                return;
            default:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) this.target);
                return;
        }
    }
}
