/*
 * Defers one of four calls until run; id picks the call, owner is the receiver and argument the
 * payload. id 0 reports an Exception to cl, 1 passes one to the video event dispatcher, 2 forwards
 * a DRM event, and any other id hands a MotionEvent to the ad view helper. Each id must be paired
 * with an owner and argument of the types it casts to.
 */
package app.dispatch2;

import source.PlaybackSource;

import android.util.Pair;
import android.view.MotionEvent;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import player.SourceList;

import yads.cl;

public final class EventRunnable implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public EventRunnable(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((cl) this.owner).c((Exception) this.argument);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.owner, (Exception) this.argument);
                return;
            case 2:
                com.google.android.exoplayer2.drm.d_2 drmListener = ((SourceList.ForwardingListener) this.owner).outer.drmEventListener;
                // The Integer in first is unboxed and passed to the DRM listener together with the
                // period id from second.
                Pair pair = (Pair) this.argument;
                drmListener.q(((Integer) pair.first).intValue(), (PlaybackSource.PeriodId) pair.second);
                return;
            default:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.owner, (MotionEvent) this.argument);
                return;
        }
    }
}
