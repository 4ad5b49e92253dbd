/*
 * Groups unrelated helpers in one class: a binder reader for Parcels, two string builders, and
 * three interface methods. apply turns a TrackGroup into a Bundle, and invoke only null-checks an
 * AnalyticsEventListener. isValid accepts Doubles of zero or more.
 */
package app.task;

import android.os.Parcel;

import androidx.media3.common.TrackGroup;

import app.function.Converter;
import app.player.analytics.AnalyticsEventListener;
import app.util.ConfigCallbacks;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.yandex.div.internal.parser.ValueValidator;

public final class ParcelBinderHelper implements Converter, ConfigCallbacks.ConfigCallback, ValueValidator {
    // Reads a wrapper from the parcel's binder and recycles the parcel.
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The binder is read before the parcel is recycled, because a recycled Parcel must not be
        // used. The caller gives up the parcel once this returns.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Appends in the order first, afterFirst, second, afterSecond; for example (3, 4, "x", "y")
     * adds "3x4y".
     */
    public static void appendInts(int first, int second, String afterFirst, String afterSecond, StringBuilder builder) {
        builder.append(first);
        builder.append(afterFirst);
        builder.append(second);
        builder.append(afterSecond);
    }

    @Override
    public Object apply(Object obj) {
        return ((TrackGroup) obj).toBundle();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // 0.0 and 2.5 pass while -0.1 fails, and NaN fails because any comparison with NaN is
        // false; a null argument throws NullPointerException on unboxing.
        return ((Double) obj).doubleValue() >= 0.0d;
    }
}
