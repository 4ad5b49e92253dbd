/*
 * Holds one fixed event, a source and an argument, and replays it onto each listener it is given.
 * The kind field picks which of two call shapes is used.
 */
package app.dispatch2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import yads.af;
import yads.ee2;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class ListenerDispatcher implements mf1, Tb.b_2, ListenerSet.Event {

    // Selects which listener call invoke performs.
    public final int kind;

    public final Object source;
    public final Object argument;

    public ListenerDispatcher(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                kb0.a((ye) this.source, (ee2) this.argument, (af) listener);
                break;
            // Any kind other than 0 treats source as the event time and argument as the Exception,
            // so both must be built with those types or invoke throws ClassCastException.
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.s0((AnalyticsListener.EventTime) this.source, (Exception) this.argument, analyticsListener);
                break;
        }
    }
}
