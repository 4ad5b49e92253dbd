/*
 * Stores an int stream-source value on a PlaybackMetrics builder, changing that builder in place.
 */
package media.builders;

import android.media.metrics.PlaybackMetrics;

public final class StreamSourceSetter {
    public static void setStreamSource(PlaybackMetrics.Builder target, int source) {
        target.setStreamSource(source);
    }
}
