/*
 * Groups several small, unrelated functions: decoding a Bundle into a Timeline.Period or an xq, an
 * analytics callback that does nothing with its listener, two static helpers, and a validator
 * whose rule depends on kind.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.media3.common.Timeline;

import app.player.analytics.AnalyticsEventListener;

import com.yandex.div.internal.parser.ValueValidator;

import events.ConfigCallbacks;

import functions.Function;

import reflect.PropertyHandle;

import runtime.PropertyRef;
import runtime.ReflectionFactory;

import yads.e6_2;
import yads.wq;
import yads.xq;

public final class MixedFunctionAdapter implements wq, ConfigCallbacks.ConfigCallback, ValueValidator, Function {
    public final int kind;

    public MixedFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are not stored; this constructor only fixes kind to 2.
     */
    public MixedFunctionAdapter(AnalyticsEventListener.PositionInfo positionInfo, boolean z) {
        this.kind = 2;
    }

    /**
     * Wraps the class, the two strings and the int into a PropertyRef and lets the given factory
     * turn it into a handle.
     */
    public static PropertyHandle buildRequest(Class cls, String str, String str2, int i, ReflectionFactory factory) {
        return factory.createProperty(new PropertyRef(cls, str, str2, i));
    }

    /**
     * Appends str and then logs the whole contents of the builder, so any text already in it is
     * logged as well.
     */
    public static void appendAndLog(StringBuilder sb, String str, com.applovin.impl.sdk.o logger, String tag) {
        sb.append(str);
        logger.a(tag, sb.toString());
    }

    @Override
    public final Object apply(Object obj) {
        return Timeline.Period.fromBundle((Bundle) obj);
    }

    @Override
    public final xq fromBundle_2(Bundle bundle) {
        return e6_2.a(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // Kind 4 accepts any non-negative Long, so 0 passes and -1 fails. Every other kind expects
        // a Double in the closed range 0 to 1, so 1.0 passes and 1.01 fails.
        switch (this.kind) {
            case 4:
                return ((Long) obj).longValue() >= 0;
            default:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
        }
    }
}
