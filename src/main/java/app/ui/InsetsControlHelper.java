/*
 * Wraps two platform calls: reading the SDK extension version for API level S, and taking control
 * of a window insets animation that is reported to the listener.
 */
package app.ui;

import android.os.Build;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class InsetsControlHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller,
            int types, CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        // Duration -1 sets no fixed length and a null interpolator sets no curve, so the
        // controlling code drives progress itself.
        controller.controlWindowInsetsAnimation(types, -1, null, cancellationSignal, listener);
    }
}
