/*
 * Static one-line setter that copies the width onto a track change event builder.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;

public final class TrackWidthHelper {
    public static void applyWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
