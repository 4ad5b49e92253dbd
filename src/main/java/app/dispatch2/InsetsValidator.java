/*
 * Adapter for three unrelated interfaces, where only isValid reads kind. Window insets go to
 * ey0.a, text inclusion checks go to the companion's b method, and validation accepts any
 * non-negative Long.
 */
package app.dispatch2;

import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.div.internal.parser.ValueValidator;

import yads.ey0;

public final class InsetsValidator implements OnApplyWindowInsetsListener, ValueValidator, TextInclusionStrategy {
    public final int kind;

    public InsetsValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Computes (start - value * factor) * scale. For example, value 2, factor 3, start 10 and
     * scale 0.5 give (10 - 6) * 0.5 = 2.
     */
    public static float scaleDelta(float value, float factor, float start, float scale) {
        return (start - value * factor) * scale;
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect1) {
        return TextInclusionStrategy.Companion.b(rect, rect1);
    }

    @Override
    public boolean isValid(Object o) {
        int kind = this.kind;
        Long value = (Long) o;
        // Every kind uses the same test: 0 and above pass and negatives fail. A null input throws
        // on unboxing, and a non-Long throws ClassCastException.
        switch (kind) {
            case 2:
                return value >= 0L;
            default:
                return value >= 0L;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        return ey0.a(view, compat);
    }
}
