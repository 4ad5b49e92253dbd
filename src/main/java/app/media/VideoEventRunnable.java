/*
 * Defers one of four calls until the Runnable runs. Type 0 notifies a DRM listener through a
 * static helper. Type 1 passes an exception to d on target. Type 2 delivers arg to the key of a
 * map entry. Every other type reports a new VideoSize through the video renderer dispatcher's
 * static helper.
 */
package app.media;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Map;

import yads.cl;

// Runs one of several deferred calls, selected by type.
public final class VideoEventRunnable implements Runnable {
    public final int type;

    public VideoEventRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    public final Object arg;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg);
                break;
            case 1:
                ((cl) this.target).d((Exception) this.arg);
                break;
            case 2:
                ((g7.b_2) ((Map.Entry) this.target).getKey()).a((g7.a_2) this.arg);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.arg);
                break;
        }
    }
}
