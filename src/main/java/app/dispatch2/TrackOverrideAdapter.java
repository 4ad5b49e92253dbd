/*
 * Collects unrelated small functions behind several interfaces. These are serialising a
 * TrackSelectionOverride to a Bundle, decoding an xq from a Bundle, applying system bar padding
 * from window insets, an analytics callback that does nothing with its listener, a key builder,
 * and a non-negative Long check.
 */
package app.dispatch2;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.TrackSelectionOverride;

import app.player.analytics.AnalyticsEventListener;
import app.radio2.WindowInsetsHelper;

import com.yandex.div.internal.parser.ValueValidator;

import events.ConfigCallbacks;

import functions.Function;

import media.LoadDetails;
import media.MediaDetails;

import yads.ec2;
import yads.wq;
import yads.xq;

public final class TrackOverrideAdapter implements wq, OnApplyWindowInsetsListener, ConfigCallbacks.ConfigCallback, ValueValidator, Function {
    public final int kind;

    public TrackOverrideAdapter(int kind) {
        this.kind = kind;
    }

    public TrackOverrideAdapter(AnalyticsEventListener.PositionInfo positionInfo, LoadDetails loadDetails, MediaDetails mediaDetails) {
        // The arguments are not kept; only kind is set, to 2.
        this.kind = 2;
    }

    public static String concatKey(String str, long value, char c) {
        // Joins the parts with no separator, so ("id", 42, ':') gives "id42:".
        return str + value + c;
    }

    @Override
    public final Object apply(Object obj) {
        return ((TrackSelectionOverride) obj).toBundle();
    }

    @Override
    public final xq fromBundle_2(Bundle bundle) {
        return ec2.b(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(Object obj) {
        // Both branches accept the same values, any Long of 0 or more, so kind does not change the
        // result.
        switch (this.kind) {
            case 3:
                return ((Long) obj).longValue() >= 0;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever the helper returns, so whether the insets are consumed is decided
        // there.
        return WindowInsetsHelper.applySystemBarPadding(view, windowInsetsCompat);
    }
}
