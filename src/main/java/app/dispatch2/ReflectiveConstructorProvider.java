/*
 * Stateless class implementing five interfaces, each by a single delegation or check. a returns
 * the Constructor from od0.b, fromBundle_2 reads with i73.a, invoke forwards to Rgb.e, and the two
 * validators test values.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.lang.reflect.Constructor;
import java.util.List;

import yads.i73;
import yads.md0;
import yads.od0;
import yads.wq;
import yads.xq;

public final class ReflectiveConstructorProvider implements wq, md0, DoubleFunction, ListValidator, ValueValidator {
    @Override // yads.md0
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // ClassNotFoundException and NoSuchMethodException from od0.b propagate to the caller
        // rather than being handled here.
        return od0.b();
    }

    @Override // yads.wq
    public final xq fromBundle_2(Bundle bundle) {
        return i73.a(bundle);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return Rgb.e(p1);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        // Accepts only Longs above zero, so 0 fails. The list check below needs just one element.
        return ((Long) p0).longValue() > 0;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        return list.size() >= 1;
    }
}
