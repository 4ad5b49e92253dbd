/*
 * Holds two unrelated one-line helpers: one turns on the MediaParser eagerlyExposeTrackType
 * parameter, the other clears appearance bit 16 through mask 16, leaving other bits alone.
 */
package app.media2;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class ParserAndBarsHelper {
    public static void enableEagerTrackTypeExposure(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
