/*
 * Reports a stored discontinuity reason to a listener. Only the reason is kept, so the position
 * info and the old and new positions never reach the listener.
 */
package app.player.analytics;

import player.Playback;

import util.ConfigCallbacks;

public final class PositionDiscontinuityDispatch implements ConfigCallbacks.ConfigCallback {
    public final int reason;
    public PositionDiscontinuityDispatch(AnalyticsEventListener.PositionInfo positionInfo, int reason, Playback.Position oldPosition, Playback.Position newPosition) {
        this.reason = reason;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsEventListener analyticsListener = (AnalyticsEventListener) o;
        // getClass makes a null listener fail here with NullPointerException before the callback
        // runs.
        analyticsListener.getClass();
        analyticsListener.onPositionDiscontinuity(reason);
    }
}
