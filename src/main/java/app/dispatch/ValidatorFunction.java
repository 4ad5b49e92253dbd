/*
 * A stateless object acting as an activity function, an extractor factory, a list validator and a
 * Long validator. It also carries static helpers for building strings and filling maps.
 */
package app.dispatch;

import android.app.Activity;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.hn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import support.KotlinIntrinsics;

import yads.mq0;
import yads.rq0;
import yads.zi1;

public final class ValidatorFunction implements FunctionWithThrowable, rq0, ListValidator, ValueValidator {
    /**
     * Appends first label, first value, second label, second value in that order: 3, 4, "w=", "
     * h=" gives "w=3 h=4".
     */
    public static String appendLabeledPair(int firstValue, int secondValue, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel);
        builder.append(firstValue);
        builder.append(secondLabel);
        builder.append(secondValue);
        return builder.toString();
    }

    /**
     * Appends the map's string form and then suffix to the caller's builder; an empty HashMap
     * appears as "{}".
     */
    public static String appendMap(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Runs both non-null parameter checks, using the names as labels, before creating a fresh
     * builder seeded with initial; first and second are not appended.
     */
    public static StringBuilder startBuilder(CharSequence first, String firstName, CharSequence second, String secondName,
            CharSequence initial) {
        KotlinIntrinsics.checkNotNullParameter(first, firstName);
        KotlinIntrinsics.checkNotNullParameter(second, secondName);
        return new StringBuilder().append(initial);
    }

    /**
     * If both keys are equal, only secondValue remains; a null firstValue is stored as given,
     * since HashMap allows null values.
     */
    public static void putEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return hn.b((Activity) obj);
    }

    @Override // yads.rq0
    public mq0[] createExtractors() {
        return zi1.a();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        return ((Long) obj).longValue() >= 0;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        // An empty list fails; one or more elements pass.
        return list.size() >= 1;
    }
}
