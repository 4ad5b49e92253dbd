/*
 * Runnable that defers one of three calls picked by kind. Kinds 0 and 1 pass the payload to a
 * static method of DefaultAudioSink or s61. Any other kind detaches a reference from its owner at
 * most once. That branch checks the reference's d flag. If it is clear, it passes b to the object
 * in c when c is set, removes the reference from the owner's n collection and then sets d.
 */
package app.task;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

import yads.s61;

// Runs one of several deferred calls, chosen by kind.
public final class AudioDrmReleaseTask implements Runnable {
    public final int kind;
    public final Object first;

    /**
     * Takes the payload before the kind, the reverse of the order used by the sibling two-payload
     * tasks' constructors.
     */
    public AudioDrmReleaseTask(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultAudioSink.c((DefaultAudioSink) this.first);
                return;
            case 1:
                s61.a((s61) this.first);
                return;
            default:
                com.google.android.exoplayer2.drm.b_2.d_2 reference = (com.google.android.exoplayer2.drm.b_2.d_2) this.first;
                // Once d is true, later runs return at once, so the call on c and the removal from
                // n happen only on the first run.
                if (!reference.d) {
                    com.google.android.exoplayer2.drm.c_2 session = reference.c;
                    // When c is null, the branch still removes the reference from n and sets d.
                    if (session != null) {
                        session.b(reference.b);
                    }
                    reference.this$0.n.remove(reference);
                    reference.d = true;
                    return;
                }
                return;
        }
    }
}
