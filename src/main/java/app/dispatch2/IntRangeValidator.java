/*
 * Combines an input check chosen by kind with static helpers for billing results, string building
 * and Compose remember-then-apply, plus a bundle reader. isValid treats kind 4 as a fraction check
 * on Double values and every other kind as a non-negative check on Long values.
 */
package app.dispatch2;

import Pb.p;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.android.billingclient.api.BillingResult;
import com.yandex.div.internal.parser.ValueValidator;

import yads.yr;

public final class IntRangeValidator implements yr, m4.g_2.a_2, ValueValidator {

    // Selects which check isValid applies.
    public final int kind;

    public IntRangeValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the result through the library builder, so the code and message are the only fields
     * set.
     */
    public static BillingResult createBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * The prefix comes first: prefix "id=" and arg 7 give "id=7".
     */
    public static String concatToString(Object arg, String prefix) {
        return new StringBuilder(prefix).append(arg).toString().toString();
    }

    public static void rememberAndApply(p composableFactory, int value, Composer composer, int offset) {
        composer.updateRememberedValue(value);
        composer.apply(offset, composableFactory);
    }

    @Override
    public final m4.g_2 fromBundle(Bundle bundle) {
        // Missing int keys read as -1, so z ends false when either int is absent or negative.
        int i = bundle.getInt(h5.k.d_2.e, -1);
        int[] intArray = bundle.getIntArray(h5.k.d_2.f);
        int i2 = bundle.getInt(h5.k.d_2.g, -1);
        boolean z = true;
        if (i < 0 || i2 < 0) {
            z = false;
        }
        k5.a_2.a(z);
        // A missing int array makes this call throw NullPointerException before the object is
        // built.
        intArray.getClass();
        return new h5.k.d_2(i, intArray, i2);
    }

    @Override
    public final boolean isValid(Object obj) {
        double dDoubleValue;
        switch (this.kind) {
            case 4:
                // Accepts values within [0, 1].
                dDoubleValue = ((Double) obj).doubleValue();
                if (dDoubleValue >= 0.0d) {
                    return dDoubleValue <= 1.0d;
                }
                return false;
            // Every kind but 4 needs a Long: 0 passes, -1 fails, and any other type throws
            // ClassCastException.
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }
}
