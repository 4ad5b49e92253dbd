/*
 * Runnable that defers one of four calls picked by kind, to be executed later by whatever runs it.
 * Kind 0 passes a track config to the Media3 audio event dispatcher. Kind 1 reports video decoder
 * statistics to the player's event listener, and kind 2 reports an audio sink error the same way.
 * Any other kind passes a c3_2 value to a static method of b_2. Kinds 1 and 2 both reach the
 * listener by walking relay.listener.outer.eventListener, so a null link anywhere in that chain
 * throws before the event is delivered.
 */
package app.task;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import app.audio.AudioEventRelay;
import app.decoder.DecoderStats;
import app.player.PlayerCore;
import app.util.TsUtil;
import app.video.VideoEventRelay;

import com.applovin.impl.c3_2;

// Runs one of several deferred calls, chosen by kind.
public final class AudioEventTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public AudioEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 1: {
                VideoEventRelay relay = (VideoEventRelay) this.first;
                DecoderStats stats = (DecoderStats) this.second;
                // Throws NullPointerException for a null relay before the stats lock is taken.
                relay.getClass();
                // Waits for any update of the stats still in progress.
                synchronized (stats) {
                }
                PlayerCore.PlayerListener listener = relay.listener;
                int apiLevel = TsUtil.apiLevel;
                // Only the stats object reaches the listener; the relay is used just to locate it.
                listener.outer.eventListener.onVideoDecoderCounters(stats);
                return;
            }
            case 2: {
                AudioEventRelay relay = (AudioEventRelay) this.first;
                // Throws NullPointerException for a null relay before the error is cast or
                // delivered.
                relay.getClass();
                int apiLevel = TsUtil.apiLevel;
                PlayerCore.PlayerListener listener = relay.listener;
                Exception error = (Exception) this.second;
                listener.outer.eventListener.onAudioSinkError(error);
                return;
            }
            default:
                // Every kind from 3 upward lands here.
                com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) this.first, (c3_2) this.second);
                return;
        }
    }
}
