/*
 * Bundles three callbacks: a non-negative double check, a config callback that only touches its
 * argument, and a list conversion delegated to WorkSpec.
 */
package app.work3;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import k5.ConfigCallbacks;

import app.player.analytics.AnalyticsEventListener;

public final class WorkSpecMapper implements Function, ValueValidator, ConfigCallbacks.ConfigCallback {
    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        Double value = (Double) obj;
        // Zero passes here, unlike the strictly positive check in TrackGroupMapper.
        return value.doubleValue() >= 0.0d;
    }

    /**
     * getClass is called only for its effect on null: a null listener throws NullPointerException,
     * and otherwise nothing happens.
     */
    @Override // k5.ConfigCallbacks.ConfigCallback
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return WorkSpec.a((List) obj);
    }
}
