/*
 * Static helpers that set a fixed player name ("ExoPlayerLib") or version ("2.18.1") on a
 * PlaybackMetrics.Builder and return the setter's result, so calls can be chained.
 */
package app.dispatch2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
