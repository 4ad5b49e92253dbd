/*
 * Groups small checks used during config parsing: a value passes if it is a non-negative Long, and
 * a list passes if it has at least one element. The config callback only throws
 * NullPointerException when given a null listener.
 */
package app.player.analytics;

import com.applovin.impl.x4_2;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.ConfigCallbacks;

public final class DurationValidator implements ConfigCallbacks.ConfigCallback, ValueValidator, ListValidator {
    public DurationValidator() {}

    public static x4_2 createDurationOption(String s, long l1, TimeUnit timeUnit) {
        // Converts the duration to milliseconds before building the option, so 2 SECONDS becomes
        // 2000.
        return x4_2.a(s, timeUnit.toMillis(l1));
    }

    @Override
    public boolean isValid(Object value) {
        return ((Long) value) >= 0L;
    }

    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsEventListener) o).getClass();
    }
}
