/*
 * Runnable that performs one deferred call on its stored target, chosen by kind: DashMediaSource.a
 * for 0, f_2.m for 1, and l4_2.j for every other value.
 */
package app.media.tasks;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.applovin.impl.l4_2;
import com.google.android.exoplayer2.source.rtsp.f_2;

public final class DashSourceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DashSourceRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target is cast only inside the chosen branch, so a target of the wrong type fails
        // with ClassCastException when run, not when constructed.
        switch (this.kind) {
            case 0:
                DashMediaSource.a((DashMediaSource) this.target);
                return;
            case 1:
                f_2.m((f_2) this.target);
                return;
            default:
                l4_2.j((l4_2) this.target);
                return;
        }
    }
}
