/*
 * Pairs small StringBuilder helpers with fieldless implementations of a Bundle-to-TrackGroup
 * mapper, a listener callback and a unit-interval validator.
 */
package app.media2;

import android.os.Bundle;

import androidx.compose.ui.unit.Dp;
import androidx.media3.common.TrackGroup;

import com.yandex.div.internal.parser.ValueValidator;

import app.player.analytics.AnalyticsEventListener;

import playerutil.Listeners;

import common.Mapper;

public final class TrackGroupAdapter implements Mapper, Listeners.ConfigCallbacks, ValueValidator {

    public static int decimalLengthPlus(int i2, int i3) {
        // The sign counts as a character: decimalLengthPlus(-42, 3) is 3 + 3 = 6.
        return String.valueOf(i2).length() + i3;
    }

    public static String appendAll(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        // Returns the builder's whole contents, including whatever it held before these three
        // appends.
        return builder.toString();
    }

    public static void appendDp(StringBuilder builder, String str, float f2) {
        builder.append((Object) Dp.toString_impl(f2));
        builder.append(str);
    }

    @Override
    public Object apply(Object obj) {
        return TrackGroup.fromBundle((Bundle) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(Object value) {
        double doubleValue = (Double) value;
        // Both ends are inclusive, so 0.0 and 1.0 pass and 1.5 fails; NaN fails because every
        // comparison with it is false.
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
