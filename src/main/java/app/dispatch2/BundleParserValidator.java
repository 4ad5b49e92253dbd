/*
 * Bundles several kind-selected callbacks with a hash helper. fromBundle_2 reads with h73.a for
 * kind 0 and o73.a otherwise, isValid checks ranges, and invoke ignores kind and forwards to
 * ColorSpaces.e.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.yandex.div.internal.parser.ValueValidator;

import yads.h73;
import yads.o73;
import yads.wq;
import yads.xq;

public final class BundleParserValidator implements wq, DoubleFunction, ValueValidator {
    public final int kind;

    public BundleParserValidator(int i) {
        this.kind = i;
    }

    /**
     * Example: "a" hashes to 97, so mixHash(3, 31, "a") = (97 + 3) * 31 = 3100. A null str throws
     * NullPointerException.
     */
    public static int mixHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    @Override // yads.wq
    public final xq fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return h73.a(bundle);
            default:
                return o73.a(bundle);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double p1) {
        return ColorSpaces.e(p1);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        switch (this.kind) {
            // Kind 4 takes a Double in [0, 1], both ends included; other kinds take a Long and
            // accept zero or more.
            case 4:
                double doubleValue = ((Double) p0).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            default:
                return ((Long) p0).longValue() >= 0;
        }
    }
}
