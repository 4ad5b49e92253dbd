/*
 * Static one-line setters: one sets the height on a track change event builder, the other sets the
 * source on a ContentInfo builder, each passing the int through unchanged.
 */
package app.media;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class TrackSizeHelper {
    public static void applyHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void applySource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
