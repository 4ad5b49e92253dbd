/*
 * One object implementing five interfaces, whose kind, chosen at construction, is read only by
 * apply. The other overrides and the static string helpers behave the same for every kind, so
 * callers choose the kind only to select the parser apply uses.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.core.splashscreen.SplashScreen;
import androidx.media3.common.Label;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.pl;

import java.lang.reflect.Constructor;

import mapping.Mapper;

public final class ScreenConditionHelper implements FunctionWithThrowable, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ValueValidator, Mapper, SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public ScreenConditionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The prefix comes first: prefix "uri=" with a Uri whose string form is "a" yields "uri=a"; a
     * null uri is appended as "null".
     */
    public static String describeUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    /**
     * A null first string throws NullPointerException from the builder constructor, while a null
     * second or third string is appended as "null".
     */
    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends to the caller's builder: 5 and ';' after "t=" gives "t=5;".
     */
    public static String appendLong(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 reads a subscription manager and kind 6 turns a bundle into a label; every other
        // kind, including 1 through 5, parses a bundle into a cue.
        switch (this.kind) {
            case 0:
                return pl.b((SubscriptionManager) obj);
            case 6:
                return Label.fromBundle((Bundle) obj);
            default:
                return Cue.fromBundle((Bundle) obj);
        }
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.c();
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final boolean shouldKeepOnScreen() {
        // Always true, so a splash screen using this condition stays shown for as long as the
        // condition is checked.
        return true;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Zero and negative doubles fail; 0.5 passes.
        return ((Double) obj).doubleValue() > 0.0d;
    }
}
