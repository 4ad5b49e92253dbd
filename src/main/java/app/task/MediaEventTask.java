/*
 * Runnable that defers one of four calls picked by kind. Kind 0 passes a track config to a method
 * of the Media3 audio event dispatcher, and kind 1 tells the player's event listener that the
 * named video decoder was released. Kind 2 passes an ad to a static method of
 * MediationServiceImpl.b_2, and any other kind hands a HashMap to MapHandler.handle. Each branch
 * only casts the two stored objects, so a kind paired with mismatched payloads fails with
 * ClassCastException when run.
 */
package app.task;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import app.data.MapHandler;
import app.util.TsUtil;
import app.video.VideoEventRelay;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;

import java.util.HashMap;

// Runs one of several deferred calls, chosen by kind.
public final class MediaEventTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public MediaEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 1:
                VideoEventRelay relay = (VideoEventRelay) this.first;
                // Throws NullPointerException for a null relay before the listener chain is read.
                relay.getClass();
                int apiLevel = TsUtil.apiLevel;
                // Casting null to String succeeds, so a null decoder name is passed through to the
                // listener rather than failing here.
                relay.listener.outer.eventListener.onVideoDecoderReleased((String) this.second);
                return;
            case 2:
                MediationServiceImpl.b_2.a((MediationServiceImpl.b_2) this.first, (MaxAd) this.second);
                return;
            default:
                // Kinds 3 and above all reach this branch.
                MapHandler.handle((MapHandler) this.first, (HashMap) this.second);
                return;
        }
    }
}
