/*
 * Pairs a source converter with a Long validator whose strictness depends on kind. Also provides a
 * static helper that removes an element counted from the end of a vector.
 */
package app.dispatch;

import androidx.compose.runtime.collection.MutableVector;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Jd;
import io.appmetrica.analytics.impl.Sd_2;
import io.appmetrica.analytics.impl.bl;

public final class GateValidator implements Sd_2, ValueValidator {
    public final int kind;

    public GateValidator(int kind) {
        this.kind = kind;
    }

    public static Object removeFromEnd(MutableVector vector, int offset) {
        // Offset 1 removes the last element; with size 5 and offset 2, index 3 is removed. An
        // offset of 0 or one above size gives an index out of range.
        return vector.removeAt(vector.getSize() - offset);
    }

    @Override // io.appmetrica.analytics.impl.Sd_2
    public bl a(G0 source) {
        return Jd.b(source);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        Long value = (Long) obj;
        // Kind 2 accepts zero; every other kind requires a strictly positive value, so 0 fails
        // there.
        switch (this.kind) {
            case 2:
                return value.longValue() >= 0;
            default:
                return value.longValue() > 0;
        }
    }
}
