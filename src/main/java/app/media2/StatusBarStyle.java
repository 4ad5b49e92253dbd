/*
 * Clears appearance bit 8 on the controller; mask 8 leaves every other bit as it was.
 */
package app.media2;

import android.view.WindowInsetsController;

public final class StatusBarStyle {
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
