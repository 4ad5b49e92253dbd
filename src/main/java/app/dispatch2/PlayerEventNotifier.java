/*
 * Same shape as the error notifier: kind 0 passes the stored ye sink, an le2 argument and the
 * incoming af event to kb0.a. Any other kind sends the stored event time and DeviceInfo, with the
 * incoming AnalyticsListener, to DefaultAnalyticsCollector.c0.
 */
package app.dispatch2;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import yads.af;
import yads.kb0;
import yads.le2;
import yads.mf1;
import yads.ye;

public final class PlayerEventNotifier implements mf1, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PlayerEventNotifier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object o) {
        // The stored target and argument types must fit the kind chosen at construction, or the
        // casts throw ClassCastException.
        switch (kind) {
            case 0:
                le2 argument = (le2) this.argument;
                af event = (af) o;
                kb0.a((ye) target, argument, event);
                return;
            default:
                AnalyticsListener listener = (AnalyticsListener) o;
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) target, (DeviceInfo) this.argument, listener);
                return;
        }
    }
}
