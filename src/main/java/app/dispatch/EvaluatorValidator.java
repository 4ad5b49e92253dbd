/*
 * Gathers several small helpers on one object: static arithmetic, string and map utilities, a
 * frame-id filter, a throwable check, a bundle parser and a Long validator. Only the validator
 * reads the kind given at construction.
 */
package app.dispatch;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.g2_2;
import io.appmetrica.analytics.impl.j6_2;

import java.util.HashMap;

import metadata.TagDecoder;

import support.KotlinIntrinsics;

import yads.p63;
import yads.wq;
import yads.xq;

public final class EvaluatorValidator implements j6_2, wq, ValueValidator, TagDecoder.FrameFilter {
    public final int kind;

    public EvaluatorValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The offset is added after multiplying by factor and before scaling: value 2, factor 3,
     * offset 1, scale 0.5 gives (6 + 1) * 0.5 = 3.5.
     */
    public static float scaleAndOffset(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }

    /**
     * Mutates the caller's builder by appending suffix. The built string and expression are then
     * passed to a non-null check before the string is returned.
     */
    public static String appendAndBuild(char suffix, String expression, StringBuilder builder) {
        builder.append(suffix);
        String result = builder.toString();
        KotlinIntrinsics.checkNotNullValue(result, expression);
        return result;
    }

    /**
     * A later put overwrites an earlier one, so if both keys are equal the map keeps only
     * secondValue; both ints are autoboxed to Integer.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    // Accepts "COMM" and "MLLT" frames; version 2 compares only the first three characters.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // With majorVersion 3, the ids 67, 79, 77, 0 are rejected; with majorVersion 2 the same
        // ids pass, because the fourth id is never compared.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public boolean a(Throwable throwable) {
        return g2_2.a(throwable);
    }

    @Override // yads.wq
    public xq fromBundle_2(Bundle bundle) {
        return p63.a(bundle);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        Long value = (Long) obj;
        // All branches share the test value >= 0, so every kind accepts 0 and rejects negative
        // values.
        switch (this.kind) {
            case 0:
                return value.longValue() >= 0;
            case 1:
                return value.longValue() >= 0;
            case 2:
                return value.longValue() >= 0;
            case 3:
                return value.longValue() >= 0;
            case 4:
                return value.longValue() >= 0;
            default:
                return value.longValue() >= 0;
        }
    }
}
