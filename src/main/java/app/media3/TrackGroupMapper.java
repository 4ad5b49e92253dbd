/*
 * Rebuilds a TrackGroupArray from a Bundle, checks that doubles are strictly positive, and puts
 * int pairs into a map.
 */
package app.media3;

import android.os.Bundle;

import androidx.media3.exoplayer.source.TrackGroupArray;

import com.yandex.div.internal.parser.ValueValidator;

import java.util.HashMap;

public final class TrackGroupMapper implements v6.e, ValueValidator {
    /**
     * If both keys are equal, the second value overwrites the first.
     */
    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        Double value = (Double) obj;
        // 0.0 and negative values fail, and so does NaN, because every comparison with it is
        // false.
        return value.doubleValue() > 0.0d;
    }

    @Override
    public final Object apply(Object obj) {
        return TrackGroupArray.fromBundle((Bundle) obj);
    }
}
