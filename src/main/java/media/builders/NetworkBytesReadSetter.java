/*
 * Stores a count of network bytes read on a PlaybackMetrics builder, changing that builder in
 * place.
 */
package media.builders;

import android.media.metrics.PlaybackMetrics;

public final class NetworkBytesReadSetter {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder target, long bytes) {
        target.setNetworkBytesRead(bytes);
    }
}
