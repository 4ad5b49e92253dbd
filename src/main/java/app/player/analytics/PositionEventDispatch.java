/*
 * Replays a seek start to a listener by passing the stored window index, position and event time
 * to onSeekStarted. durationMs is accepted by the constructor but not stored.
 */
package app.player.analytics;

import util.ConfigCallbacks;

public final class PositionEventDispatch implements ConfigCallbacks.ConfigCallback {
    public final AnalyticsEventListener.PositionInfo eventTime;
    public final int windowIndex;
    public final long positionMs;

    public PositionEventDispatch(
            AnalyticsEventListener.PositionInfo positionInfo,
            int windowIndex,
            long positionMs,
            long durationMs
    ) {
        this.eventTime = positionInfo;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsEventListener analyticsListener = (AnalyticsEventListener) o;
        AnalyticsEventListener.PositionInfo positionInfo = eventTime;
        // The argument order differs from the constructor: the event time goes last here, after
        // the window index and position.
        analyticsListener.onSeekStarted(
                windowIndex,
                positionMs,
                positionInfo
        );
    }
}
