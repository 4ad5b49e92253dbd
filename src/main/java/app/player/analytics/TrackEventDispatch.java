/*
 * Forwards the stored DecoderStats to a listener's onVideoDecoderCounters. The position info
 * passed to the constructor is not kept.
 */
package app.player.analytics;

import decoder.DecoderStats;

import util.ConfigCallbacks;

public final class TrackEventDispatch implements ConfigCallbacks.ConfigCallback {
    public final DecoderStats format;
    public TrackEventDispatch(AnalyticsEventListener.PositionInfo positionInfo, DecoderStats format) {
        this.format = format;
    }

    @Override
    public final void invoke(Object o) {
        ((AnalyticsEventListener) o).onVideoDecoderCounters(format);
    }
}
