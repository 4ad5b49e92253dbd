/*
 * A static wrapper that sets visibility for the inset types in a mask on a window insets builder.
 */
package app.dispatch;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static void setBuilderVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
