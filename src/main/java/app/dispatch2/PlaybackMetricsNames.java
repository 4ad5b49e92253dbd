/*
 * Sets a fixed player name on a playback metrics builder and returns that builder for further
 * chained calls.
 */
package app.dispatch2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNames {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
