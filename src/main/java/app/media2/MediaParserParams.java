/*
 * Passes one key and value straight to setParameter on the given MediaParser.
 */
package app.media2;

import android.media.MediaParser;

public final class MediaParserParams {
    public static void setParameter(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }
}
