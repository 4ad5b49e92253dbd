/*
 * Runnable with five kinds, each running one call on the stored target when executed. The calls
 * are DashMediaSource.b, y0_2.o, qp2.b, f_2.m, and l4_2.l, which covers kind 4 and any unmatched
 * value.
 */
package app.media.tasks;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.applovin.impl.l4_2;
import com.google.android.exoplayer2.source.rtsp.f_2;

import io.appmetrica.analytics.impl.y0_2;

import yads.qp2;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 call instance methods directly on the cast target, so a null target throws
        // NullPointerException at run time in those branches.
        switch (this.kind) {
            case 0:
                DashMediaSource.b((DashMediaSource) this.target);
                return;
            case 1:
                ((y0_2) this.target).o();
                return;
            case 2:
                ((qp2) this.target).b();
                return;
            case 3:
                f_2.m((f_2) this.target);
                return;
            default:
                l4_2.l((l4_2) this.target);
                return;
        }
    }
}
