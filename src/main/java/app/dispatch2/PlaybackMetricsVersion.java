/*
 * Sets a fixed player version string on a playback metrics builder and returns that builder for
 * chaining.
 */
package app.dispatch2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsVersion {
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.1");
    }
}
