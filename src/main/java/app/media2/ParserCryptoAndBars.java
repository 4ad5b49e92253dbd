/*
 * Holds three one-line forwards to MediaParser and WindowInsetsController with fixed parameter
 * keys and masks.
 */
package app.media2;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class ParserCryptoAndBars {
    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void applyEmptyAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightBarsAppearance(WindowInsetsController windowInsetsController, int i2) {
        // Mask 24 covers only bits 8 and 16: i2 = 8 sets bit 8 and clears bit 16, while i2 = 0
        // clears both.
        windowInsetsController.setSystemBarsAppearance(i2, 24);
    }
}
