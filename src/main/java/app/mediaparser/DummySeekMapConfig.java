/*
 * Sets the exposeDummySeekMap parameter to true on the given MediaParser, using the lowercase
 * mediaparser key prefix.
 */
package app.mediaparser;

import android.media.MediaParser;

public final class DummySeekMapConfig {

    public static void exposeDummySeekMap(MediaParser mediaParser) {
        Boolean bool = Boolean.TRUE;
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", bool);
    }
}
