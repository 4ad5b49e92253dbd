/*
 * Groups two validators with two static arithmetic and colour helpers; none of them keeps state.
 */
package app.dispatch2;

import android.graphics.Color;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.HashMap;
import java.util.List;

import yads.mn0;

public final class PositiveValidator implements mn0, ValueValidator, ListValidator {
    @Override
    public boolean isValid(Object ctx) {
        // Accepts zero and above; a null value throws NullPointerException on unboxing.
        return ((Long) ctx) >= 0L;
    }

    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    public static int multiplyAdd(int baseFactory, int scaleFactor,
                                  int columnNumber, int gap) {
        // Computes baseFactory times scaleFactor plus the other two, with int overflow wrapping;
        // for 3, 4, 2 and 1 the result is 15.
        return baseFactory * scaleFactor + columnNumber + gap;
    }

    public static void putColor(int r, int g, int b,
                                HashMap dst, String key) {
        // Stores the packed colour int from Color.rgb under key, replacing any earlier value for
        // that key.
        dst.put(key, Color.rgb(r, g, b));
    }
}
