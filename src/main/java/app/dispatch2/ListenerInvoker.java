/*
 * Serves both as an mf1 and as a ListenerSet.Event: each invoke receives a listener object and
 * hands it, with two captured values, to kb0.a or DefaultAnalyticsCollector.M depending on kind.
 */
package app.dispatch2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.pa0;
import yads.ye;

/**
 * Forwards a listener to one of two captured calls; {@code kind} selects which.
 */
public final class ListenerInvoker implements mf1, ListenerSet.Event {
    public final Object arg0;
    public final Object arg1;
    public final int kind;

    public ListenerInvoker(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: {
                pa0 tracks = (pa0) arg1;
                af listener = (af) obj;
                // The captured values go first and the incoming listener last, in the order arg0,
                // arg1, obj.
                kb0.a((ye) arg0, tracks, listener);
                break;
            }
            default: {
                // Any non-zero kind expects arg0 to be an EventTime and arg1 an AudioTrackConfig.
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.M(
                        (AnalyticsListener.EventTime) arg0,
                        (AudioSink.AudioTrackConfig) arg1, listener);
                break;
            }
        }
    }
}
