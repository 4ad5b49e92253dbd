/*
 * Event callback whose kind selects the listener API. Kind 0 is an mf1 consumer that passes the
 * stored ye sink, the q20 argument and the incoming af event to kb0.a. Any other kind treats the
 * incoming object as an AnalyticsListener and passes the stored event time and exception to
 * DefaultAnalyticsCollector.L.
 */
package app.dispatch2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.q20;
import yads.ye;

public final class PlayerErrorNotifier implements mf1, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PlayerErrorNotifier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object o) {
        // Kind must match how the object is registered: a kind 0 instance given an
        // AnalyticsListener fails the af cast.
        switch (kind) {
            case 0:
                q20 argument = (q20) this.argument;
                af event = (af) o;
                kb0.a((ye) target, argument, event);
                return;
            default:
                AnalyticsListener listener = (AnalyticsListener) o;
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) target, (Exception) this.argument, listener);
                return;
        }
    }
}
