/*
 * Runnable that defers one of three calls picked by kind. Kind 0 passes a sink listener and track
 * config to a static method of DefaultAudioSink, and kind 1 passes a Context to a static method of
 * n2_2. Any other kind attaches a reference to its owner. It acts only while the owner's p is
 * nonzero and the reference's d flag is clear. It then stores in c the result of the owner's e,
 * called with the owner's looper t, the reference's b and the Format2 payload, and adds the
 * reference to the owner's n collection.
 */
package app.task;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import app.player.Format2;

import com.applovin.impl.n2_2;

// Runs one of several deferred calls, chosen by kind.
public final class AudioDrmTask implements Runnable {
    public final int kind;
    public final Object first, second;

    public AudioDrmTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultAudioSink.b((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 1:
                n2_2.e((n2_2) this.first, (Context) this.second);
                return;
            default:
                com.google.android.exoplayer2.drm.b_2.d_2 reference = (com.google.android.exoplayer2.drm.b_2.d_2) this.first;
                com.google.android.exoplayer2.drm.b_2 owner = reference.this$0;
                // If p is zero or d is already set, nothing happens. A reference whose d was set
                // by the removal branch of AudioDrmReleaseTask is therefore never added back to n.
                if (owner.p != 0 && !reference.d) {
                    Looper looper = owner.t;
                    // Throws NullPointerException when the owner's t is null, so e is never called
                    // without a looper.
                    looper.getClass();
                    Format2 format2 = (Format2) this.second;
                    reference.c = owner.e(looper, reference.b, format2, false);
                    // The reference joins n only after c has been assigned, so anything that reads
                    // c from members of n sees the new value.
                    owner.n.add(reference);
                }
                return;
        }
    }
}
