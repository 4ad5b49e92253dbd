/*
 * Static helper that sets whether a StaticLayout builder takes line spacing from fallback fonts.
 */
package app.text.adapters;

import android.text.StaticLayout;

public final class LineSpacingHelper {
    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
