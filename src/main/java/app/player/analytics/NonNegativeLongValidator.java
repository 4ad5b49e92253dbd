/*
 * Accepts a value when it is a Long of zero or more, whatever kind holds, and the config callback
 * only throws on a null listener. optJsonObject reads by key from h5_2, passing a new empty
 * JSONObject as the second argument.
 */
package app.player.analytics;

import com.applovin.impl.h5_2;
import com.yandex.div.internal.parser.ValueValidator;

import org.json.JSONObject;

import util.ConfigCallbacks;

public final class NonNegativeLongValidator implements ConfigCallbacks.ConfigCallback, ValueValidator {
    public final int kind;
    public NonNegativeLongValidator(int kind) { this.kind = kind; }

    public NonNegativeLongValidator(
            AnalyticsEventListener.PositionInfo positionInfo,
            String name
    ) {
        this.kind = 0;
    }

    public static JSONObject optJsonObject(String key, h5_2 source) {
        return source.a(key, new JSONObject());
    }

    @Override
    public boolean isValid(Object value) {
        // All three branches apply the same test, so 5L passes and -1L fails for any kind. A value
        // that is not a Long throws ClassCastException.
        if (kind == 0) {
            return ((Long) value) >= 0L;
        } else if (kind == 1) {
            return ((Long) value) >= 0L;
        } else {
            return ((Long) value) >= 0L;
        }
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsEventListener) o).getClass();
    }
}
