/*
 * Stores a network transfer duration on a PlaybackMetrics builder; the long is handed on unchanged
 * to a setter that takes milliseconds.
 */
package media.builders;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferDurationSetter {
    public static void setNetworkTransferDuration(PlaybackMetrics.Builder target, long duration) {
        target.setNetworkTransferDurationMillis(duration);
    }
}
