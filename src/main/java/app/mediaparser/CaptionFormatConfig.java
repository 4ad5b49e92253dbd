/*
 * Sets the MediaParser parameter that lists caption formats to expose, using the given list as its
 * value.
 */
package app.mediaparser;

import android.media.MediaParser;

import java.util.ArrayList;

public final class CaptionFormatConfig {

    public static void exposeCaptionFormats(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }
}
