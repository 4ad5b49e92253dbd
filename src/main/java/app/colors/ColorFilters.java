/*
 * Creates a new BlendModeColorFilter on each call, pairing the fixed color 0xFFCCCCCC with the
 * blend mode the caller supplies.
 */
package app.colors;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class ColorFilters {
    public static BlendModeColorFilter lightGrayFilter(BlendMode blendMode) {
        return new BlendModeColorFilter(0xFFCCCCCC, blendMode);
    }
}
