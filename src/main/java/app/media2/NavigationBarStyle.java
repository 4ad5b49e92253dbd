/*
 * Sets appearance bit 16; the mask of 16 leaves all other appearance bits unchanged.
 */
package app.media2;

import android.view.WindowInsetsController;

public final class NavigationBarStyle {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
