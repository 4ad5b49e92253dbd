/*
 * Bundles several stateless callbacks. apply rebuilds a TrackSelectionOverride from a Bundle
 * through fromBundle. isValid accepts a Long of zero or more, or a list with at least one element.
 * invoke only throws on a null listener.
 */
package app.player.analytics;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

import base.Transform;

import util.ConfigCallbacks;

public final class TrackSelectionOverrideParser implements ConfigCallbacks.ConfigCallback, ValueValidator, ListValidator, Transform {
    public TrackSelectionOverrideParser() {}

    @Override
    public boolean isValid(Object value) {
        return ((Long) value) >= 0L;
    }

    @Override
    public Object apply(Object bundle) {
        return TrackSelectionOverride.fromBundle(
                (Bundle) bundle
        );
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
