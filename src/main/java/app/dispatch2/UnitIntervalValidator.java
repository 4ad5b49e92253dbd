/*
 * Pairs a bundle conversion delegated to n83.a, a closed-range check for Doubles and a static
 * string helper.
 */
package app.dispatch2;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import yads.n83;
import yads.wq;
import yads.xq;

public final class UnitIntervalValidator implements wq, ValueValidator {
    /** Delegates to n83.a(bundle). */
    @Override
    public xq fromBundle_2(Bundle bundle) {
        return n83.a(bundle);
    }

    public static String joinWithSeparator(StringBuilder sb, List target, char separator) {
        // Appends the list's toString and then the separator, returning the builder's full
        // contents with earlier text included; an empty builder, a list printing "[1, 2]" and ','
        // give "[1, 2],".
        sb.append(target);
        sb.append(separator);
        return sb.toString();
    }

    /** Accepts values in [0, 1]. */
    @Override
    public boolean isValid(Object val) {
        // Both ends are included; NaN fails both comparisons, and a non-Double value throws
        // ClassCastException.
        double d = ((Double) val);
        return d >= 0.0 && d <= 1.0;
    }
}
