/*
 * Sets the language-region string of a TrackChangeEvent builder, changing that builder in place.
 */
package media.builders;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeLanguageSetter {
    public static void setLanguageRegion(TrackChangeEvent.Builder target, String value) {
        target.setLanguageRegion(value);
    }
}
