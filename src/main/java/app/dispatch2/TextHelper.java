/*
 * String helpers plus three interface methods: isIncluded delegates to the inclusion companion's a
 * method, isValid requires a non-empty list, and onInitializationCompleted calls ew2.a.
 */
package app.dispatch2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

import yads.ew2;
import yads.l00;

public final class TextHelper implements l00, ListValidator, TextInclusionStrategy {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * For example, appendLong(42, "id=", ";") returns a builder holding "id=42;", which is still
     * open for more appends.
     */
    public static StringBuilder appendLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect1) {
        return TextInclusionStrategy.Companion.a(rect, rect1);
    }

    /**
     * An empty list fails, and a null list throws NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override
    public void onInitializationCompleted() {
        ew2.a();
    }
}
