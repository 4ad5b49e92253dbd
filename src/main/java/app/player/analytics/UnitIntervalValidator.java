/*
 * Validates by kind. Kind 2 expects a Long that must be zero or more. Every other kind, including
 * the 0 set by the two-argument constructor, expects a Double from 0 to 1 inclusive. optJsonArray
 * reads through JsonUtils, passing a new empty JSONArray as the fallback argument.
 */
package app.player.analytics;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.yandex.div.internal.parser.ValueValidator;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ConfigCallbacks;

public final class UnitIntervalValidator implements ConfigCallbacks.ConfigCallback, ValueValidator {
    public final int kind;
    public UnitIntervalValidator(int kind) { this.kind = kind; }

    public UnitIntervalValidator(
            AnalyticsEventListener.PositionInfo positionInfo,
            int reason
    ) {
        this.kind = 0;
    }

    public static JSONArray optJsonArray(String key, JSONObject source) {
        return JsonUtils.getJSONArray(source, key, new JSONArray());
    }

    @Override
    public boolean isValid(Object value) {
        if (kind == 2) {
            return ((Long) value) >= 0L;
        } else {
            // The unboxing needs a Double, so a Long or Integer throws ClassCastException. NaN
            // fails both comparisons and is rejected, while 0.0 and 1.0 both pass.
            double numeric = (Double) value;
            return numeric >= 0.0 && numeric <= 1.0;
        }
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsEventListener) o).getClass();
    }
}
