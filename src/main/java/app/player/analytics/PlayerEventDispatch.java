/*
 * Forwards the stored playback settings to a listener's onPlaybackParametersChanged. The position
 * info given to the constructor is not kept.
 */
package app.player.analytics;

import player.PlaybackSettings;

import util.ConfigCallbacks;

public final class PlayerEventDispatch implements ConfigCallbacks.ConfigCallback {
    public final PlaybackSettings value;

    public PlayerEventDispatch(AnalyticsEventListener.PositionInfo positionInfo, PlaybackSettings value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        ((AnalyticsEventListener) o).onPlaybackParametersChanged(value);
    }
}
