/*
 * Accepts any Long of zero or more for every kind, so 0 passes and -1 fails. The four-argument
 * constructor ignores its arguments and sets kind to 0. The config callback only throws on a null
 * listener.
 */
package app.player.analytics;

import com.yandex.div.internal.parser.ValueValidator;

import util.ConfigCallbacks;

public final class PositiveLongValidator implements ConfigCallbacks.ConfigCallback, ValueValidator {
    public final int kind;
    public PositiveLongValidator(int kind) { this.kind = kind; }

    public PositiveLongValidator(AnalyticsEventListener.PositionInfo positionInfo, int windowIndex, long positionMs, long durationMs) {
        this.kind = 0;
    }

    @Override
    public boolean isValid(Object value) {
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
