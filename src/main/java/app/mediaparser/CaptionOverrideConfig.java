/*
 * Switches on MediaParser's parameter for overriding in-band caption declarations by setting it to
 * true.
 */
package app.mediaparser;

import android.media.MediaParser;

public final class CaptionOverrideConfig {

    public static void overrideInBandCaptionDeclarations(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }
}
