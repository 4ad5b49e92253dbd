/*
 * Runnable that defers one of three calls picked by kind. Kind 0 passes decoder counters to a
 * method of the Media3 audio event dispatcher, and kind 1 forwards video info to the player's
 * listeners. Any other kind passes a string to a method of Room's QueryInterceptorDatabase. Unlike
 * the relay branches of the sibling tasks, kind 1 does not call eventListener directly. It reaches
 * the player through relay.listener.outer and sends a CallbackAdapter, built from the info and the
 * value 2, through the player's listener set.
 */
package app.task;

import app.dispatch2.CallbackAdapter;
import app.player.PlayerCore;
import app.util.TsUtil;
import app.video.VideoEventRelay;
import app.video.VideoInfo;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

// Runs one of several deferred calls, chosen by kind.
public final class DrmEventTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public DrmEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            case 1:
                VideoEventRelay relay = (VideoEventRelay) this.first;
                // Throws NullPointerException for a null relay before the player is looked up.
                relay.getClass();
                int apiLevel = TsUtil.apiLevel;
                PlayerCore player = relay.listener.outer;
                // Throws NullPointerException when the listener has no outer player, so nothing is
                // sent.
                player.getClass();
                // Sends the video info to the listeners under event code 25.
                player.listeners.send(25, new CallbackAdapter((VideoInfo) this.second, 2));
                return;
            default:
                QueryInterceptorDatabase.b((QueryInterceptorDatabase) this.first, (String) this.second);
                return;
        }
    }
}
