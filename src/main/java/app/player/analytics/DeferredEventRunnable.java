/*
 * Runs one of two deferred actions, chosen by type. For type 0 it builds a fresh event time and
 * sends event code 1028 with a new PendingEvent through the AnalyticsHub. Any other type calls b()
 * on the target.
 */
package app.player.analytics;

import events.PendingEvent;

public final class DeferredEventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public DeferredEventRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        if (type == 0) {
            AnalyticsHub player = (AnalyticsHub) target;
            AnalyticsEventListener.PositionInfo positionInfo = player.createEventTime();
            player.sendEvent(
                    positionInfo,
                    1028,
                    new PendingEvent(positionInfo)
            );
            // The release comes after sendEvent, so the event is dispatched before the listener
            // set is released.
            player.listeners.release();
        } else {
            ((com.applovin.impl.a_2) target).b();
        }
    }
}
