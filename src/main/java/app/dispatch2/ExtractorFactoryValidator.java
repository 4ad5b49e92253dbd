/*
 * createExtractors always returns i0.a() whatever the kind, while isValid uses kind to pick a
 * range rule.
 */
package app.dispatch2;

import com.yandex.div.internal.parser.ValueValidator;

import yads.i0;
import yads.mq0;
import yads.rq0;

public final class ExtractorFactoryValidator implements rq0, ValueValidator {
    public final int kind;

    public ExtractorFactoryValidator(int i) {
        this.kind = i;
    }

    @Override // yads.rq0
    public final mq0[] createExtractors() {
        return i0.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        switch (this.kind) {
            // Kind 1 takes a Long of zero or more; other kinds take a Double in (0, 1], so 0.0
            // fails and 1.0 passes.
            case 1:
                return ((Long) p0).longValue() >= 0;
            default:
                double doubleValue = ((Double) p0).doubleValue();
                return doubleValue > 0.0d && doubleValue <= 1.0d;
        }
    }
}
