/*
 * Runnable that defers one of four calls picked by kind. Kind 0 passes an exception to a method of
 * the Media3 audio event dispatcher, and kind 1 hands a rear display session to a static method of
 * the window-area consumer. Kind 2 reports a video codec error to the player's event listener. Any
 * other kind passes a c3_2 value to a static method of c_2. All fields are final and set in the
 * constructor, so run reads the same kind and payloads however many times it is called.
 */
package app.task;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;

import app.player.PlayerCore;
import app.util.TsUtil;
import app.video.VideoEventRelay;

import com.applovin.impl.c3_2;

// Runs one of several deferred calls, chosen by kind.
public final class VideoEventTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public VideoEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 1:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.first, (RearDisplaySessionImpl) this.second);
                return;
            case 2:
                VideoEventRelay relay = (VideoEventRelay) this.first;
                // Throws NullPointerException for a null relay before the listener chain is read.
                relay.getClass();
                int apiLevel = TsUtil.apiLevel;
                PlayerCore.PlayerListener listener = relay.listener;
                Exception error = (Exception) this.second;
                // The listener is reached through relay.listener.outer.eventListener, and a null
                // at any link of that chain throws before the error is delivered.
                listener.outer.eventListener.onVideoCodecError(error);
                return;
            default:
                // Kinds 3 and above all reach this branch.
                com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) this.first, (c3_2) this.second);
                return;
        }
    }
}
