/*
 * Stateless class bundling four small callbacks, each a method of a different interface, plus a
 * string-building helper.
 */
package callbacks;

import logging.Logger;

import runtime.KotlinIntrinsics;

import com.applovin.impl.s3;
import com.applovin.impl.u3_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class PremiumValidators implements s3.b_2, ValueValidator, ListValidator, OnFailureListener {
    @Override
    public Object a(Object value) {
        // The value must be a Long, and it is converted through u3_2.b.
        return u3_2.b((Long) value);
    }

    @Override
    public boolean isValid(Object value) {
        // Accepts zero and positive values. For example, 0 and 5 pass while -1 fails. A null value
        // throws NullPointerException on unboxing.
        return (Long) value >= 0L;
    }

    @Override
    public void onFailure(Exception it) {
        // The exception is checked for null, under the parameter name "it", before anything is
        // logged.
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        Logger.Tree tree = Logger.tree;
        // The tag is set on the shared tree before error is called so that the error is logged
        // under that tag.
        tree.tag("PremiumHelper");
        tree.error(it);
    }

    @Override
    public boolean isValid(List list) {
        // A list is valid only when it holds at least one element, so an empty list fails.
        return list.size() >= 1;
    }

    /**
     * Appends the boolean and then the suffix to the caller's builder, which is changed in place.
     * For example, an empty builder with true and ',' returns "true,". The result is the builder's
     * whole content, not only the part just added.
     */
    public static String appendToString(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
