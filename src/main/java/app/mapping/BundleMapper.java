/*
 * Groups several unrelated single-method behaviours in one class, plus static string-building
 * helpers. The kind field chooses the branch in apply, which turns a media Label or Cue into a
 * Bundle. isValid accepts non-negative longs, and getInterpolation delegates to Transition.
 */
package app.mapping;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Label;
import androidx.media3.common.text.Cue;

import com.google.android.gms.internal.ads.zzee;
import com.yandex.div.internal.parser.ValueValidator;

import v6.e;

public final class BundleMapper implements e, ValueValidator, Interpolator {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Joins five strings in order; for example, concat("a", "b", "c", "d", "e") returns "abcde".
     */
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Mutates the caller's builder, so the number and character stay in it after the returned copy
     * is taken.
     */
    public static String appendIntAndChar(StringBuilder builder, int number, char suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The number goes between prefix and suffix even though it is the first parameter:
     * startWithInt(5, "x=", ";") yields "x=5;".
     */
    public static StringBuilder startWithInt(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder startWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    // Appends the label and number, then passes the finished text on with the tag.
    public static void appendAndLog(StringBuilder builder, String label, int number, String tag) {
        builder.append(label);
        builder.append(number);
        zzee.zzc(tag, builder.toString());
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 6 treats the argument as a Label. Every other kind casts it to Cue, so a
        // mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 6:
                return ((Label) obj).toBundle();
            default:
                return ((Cue) obj).toBinderBasedBundle();
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        return Transition.a(fraction);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // Zero is accepted and any negative long is rejected; the cast fails on a non-Long
        // argument.
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
