/*
 * Static helper that sets a fixed player version string on a PlaybackMetrics builder and returns
 * the setter's result.
 */
package app.task;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsUtil {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.9.0-beta01");
    }
}
