/*
 * Combines several small callbacks in one class, with kind choosing the converter apply uses.
 * Kinds 1 and 2 pass the argument to helpers in other classes, and every other kind turns a
 * StreamKey into a Bundle. The remaining methods behave the same for every kind.
 */
package app.mapping;

import Qb.r_2;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.splashscreen.SplashScreen;
import androidx.media3.common.StreamKey;

import com.applovin.impl.h5_2;
import com.applovin.impl.k3_2;
import com.applovin.impl.y2;
import com.google.android.gms.internal.ads.zzee;
import com.yandex.div.internal.parser.ListValidator;

import java.util.List;
import java.util.Locale;

import v6.e;

public final class MultiMapper implements e, Function, ListValidator, Interpolator, SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public MultiMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The locale argument is only passed to r_2.f with its name. The lowering itself uses
     * targetLocale, and the result goes to r_2.f with resultName before it is returned.
     */
    public static String toLowerCaseChecked(Locale locale, String localeName, String text, Locale targetLocale,
            String resultName) {
        r_2.f(locale, localeName);
        String lowered = text.toLowerCase(targetLocale);
        r_2.f(lowered, resultName);
        return lowered;
    }

    public static void logConcat(String value, String prefix, String tag) {
        // String.valueOf turns a null value into the text "null" before concatenation.
        zzee.zzc(tag, prefix.concat(String.valueOf(value)));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return k3_2.h((h5_2) obj);
            case 2:
                return y2.t((h5_2) obj);
            default:
                return ((StreamKey) obj).toBundle();
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        return Transition.h(fraction);
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // An empty list fails, and any list with one or more elements passes.
        return list.size() >= 1;
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        // Returning false means this condition never holds the splash screen on screen.
        return false;
    }
}
