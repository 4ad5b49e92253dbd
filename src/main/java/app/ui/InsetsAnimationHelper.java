/*
 * Applies the given insets at full opacity (alpha 1) and zero animation fraction to the
 * controller.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class InsetsAnimationHelper {

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }
}
