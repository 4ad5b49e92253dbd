/*
 * Runnable that defers one of two calls, chosen by kind when the task is built. Kind 0 hands
 * decoder counters to a static method on the Media3 audio event dispatcher. Any other kind reports
 * the stored exception to the player's event listener as an audio codec error. Both payloads are
 * cast only inside run, so a kind paired with payloads of the wrong types fails there with
 * ClassCastException.
 */
package app.task;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import app.audio.AudioEventRelay;
import app.player.PlayerCore;
import app.util.TsUtil;

// Runs one of several deferred calls, chosen by kind.
public final class AudioCodecErrorTask implements Runnable {
    /**
     * Only 0 is tested; every other value, whether 1 or 7, takes the error-report branch.
     */
    public final int kind;
    public final Object first, second;

    public AudioCodecErrorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            default:
                AudioEventRelay relay = (AudioEventRelay) this.first;
                // getClass throws NullPointerException when relay is null, so a missing relay
                // fails before the listener chain is read.
                relay.getClass();
                int apiLevel = TsUtil.apiLevel;
                PlayerCore.PlayerListener listener = relay.listener;
                Exception error = (Exception) this.second;
                // The listener is reached through relay.listener.outer.eventListener, and a null
                // at any link of that chain throws before the error is delivered.
                listener.outer.eventListener.onAudioCodecError(error);
                return;
        }
    }
}
