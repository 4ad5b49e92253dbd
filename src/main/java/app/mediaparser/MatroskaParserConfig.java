/*
 * Sets the Matroska disableCuesSeeking parameter to true on the given MediaParser, using the
 * lowercase key prefix.
 */
package app.mediaparser;

import android.media.MediaParser;

public final class MatroskaParserConfig {

    public static void disableCuesSeeking(MediaParser mediaParser) {
        Boolean bool = Boolean.TRUE;
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", bool);
    }
}
