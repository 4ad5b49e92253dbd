/*
 * Combines a bundle parser, a source converter and a Long validator on one object; the kind set at
 * construction is read only by the validator.
 */
package app.dispatch;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Jd;
import io.appmetrica.analytics.impl.Sd_2;
import io.appmetrica.analytics.impl.bl;

import yads.fm1;
import yads.wq;
import yads.xq;

public final class BundleValidator implements Sd_2, wq, ValueValidator {
    public final int kind;

    public BundleValidator(int kind) {
        this.kind = kind;
    }

    @Override // yads.wq
    public xq fromBundle_2(Bundle bundle) {
        return fm1.a(bundle);
    }

    @Override // io.appmetrica.analytics.impl.Sd_2
    public bl a(G0 source) {
        return Jd.a(source);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // The argument must be a Long: another type throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        Long value = (Long) obj;
        // Every branch applies the same test, so any kind accepts 0 and rejects -1.
        switch (this.kind) {
            case 0:
                return value.longValue() >= 0;
            case 1:
                return value.longValue() >= 0;
            case 2:
                return value.longValue() >= 0;
            case 3:
                return value.longValue() >= 0;
            default:
                return value.longValue() >= 0;
        }
    }
}
