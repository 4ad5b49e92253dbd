/*
 * Dispatches one stored event to a listener, chosen by type. Type 0 treats the listener as an
 * AnalyticsEventListener and reports a load error with the stored position and load data. Any
 * other type hands a Media3 AnalyticsListener, the event time and a VideoSize to
 * DefaultAnalyticsCollector.f. The stored eventTime and payload must match the types that the
 * chosen branch casts to.
 */
package app.player.analytics;

import source.LoadData;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import util.ConfigCallbacks;

public final class ListenerDispatch implements ConfigCallbacks.ConfigCallback, ListenerSet.Event {
    public final int type;
    public final Object eventTime;
    public final Object payload;
    public ListenerDispatch(int type, Object eventTime, Object payload) {
        this.type = type;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object o) {
        if (type == 0) {
            ((AnalyticsEventListener) o).onLoadError(
                    ((AnalyticsEventListener.PositionInfo) eventTime),
                    (LoadData) payload
            );
        } else {
            AnalyticsListener analyticsListener = (AnalyticsListener) o;
            DefaultAnalyticsCollector.f(
                    (AnalyticsListener.EventTime) eventTime,
                    (VideoSize) payload,
                    analyticsListener
            );
        }
    }
}
