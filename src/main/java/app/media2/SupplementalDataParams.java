/*
 * Sets the MediaParser includeSupplementalData parameter to TRUE on the given parser; nothing here
 * resets it.
 */
package app.media2;

import android.media.MediaParser;

public final class SupplementalDataParams {
    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }
}
