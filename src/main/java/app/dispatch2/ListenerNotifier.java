/*
 * Binds an owner and an argument so that a listener passed to invoke later receives them, and id
 * picks the target. id 0 sends a List to kb0.a with owner as ye and the listener as af. Any other
 * id reports an Exception through DefaultAnalyticsCollector.c with owner as the event time.
 */
package app.dispatch2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class ListenerNotifier implements mf1, ListenerSet.Event {
    public final Object argument;
    public final int id;
    public final Object owner;

    public ListenerNotifier(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // yads.mf1
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                kb0.a((ye) this.owner, (List) this.argument, (af) obj);
                return;
            default:
                DefaultAnalyticsCollector.c((AnalyticsListener.EventTime) this.owner, (Exception) this.argument, (AnalyticsListener) obj);
                return;
        }
    }
}
