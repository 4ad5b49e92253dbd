/*
 * Defers one of three calls until the Runnable runs. Type 0 notifies a DRM listener through a
 * static dispatcher helper. Type 1 installs a seek map on a media period and updates its duration
 * and flags. Every other type passes a WebView and a string to a static helper.
 */
package app.media;

import M4.I_2;

import android.webkit.WebView;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.applovin.impl.o8_2;

import s4.u;

// Runs one of several deferred calls, selected by type.
public final class MediaSourceRunnable implements Runnable {
    public final int type;

    public MediaSourceRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    public final Object arg;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg);
                break;
            case 1:
                I_2 mediaPeriod = (I_2) this.target;
                u seekMap = (u) this.arg;
                // When s is set, the given seek map is swapped for a u.b_2 built with
                // -9223372036854775807 (Long.MIN_VALUE + 1), the value media3 uses for an unset
                // time.
                if (mediaPeriod.s != null) {
                    mediaPeriod.z = new u.b_2(-9223372036854775807L);
                } else {
                    mediaPeriod.z = seekMap;
                }
                // A always takes the given seek map's duration, even when that map was swapped out
                // above.
                mediaPeriod.A = seekMap.getDurationUs();
                // An unknown duration counts only while G is not set.
                boolean z = !mediaPeriod.G && seekMap.getDurationUs() == -9223372036854775807L;
                mediaPeriod.B = z;
                // For example, an unknown duration with G false gives B true and C 7; a 5000000 µs
                // duration gives B false and C 1.
                mediaPeriod.C = z ? 7 : 1;
                // h gets the duration, the given map's seekability and B, even when z holds a
                // swapped map.
                mediaPeriod.h.u(mediaPeriod.A, seekMap.isSeekable(), mediaPeriod.B);
                // m runs only while w is still false.
                if (!mediaPeriod.w) {
                    mediaPeriod.m();
                }
                break;
            default:
                o8_2.e((WebView) this.target, (String) this.arg);
                break;
        }
    }
}
