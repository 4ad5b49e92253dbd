/*
 * Static one-line setter that copies the bitrate onto a track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackBitrateHelper {
    public static void applyBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }
}
