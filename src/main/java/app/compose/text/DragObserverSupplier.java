/*
 * Zero-argument supplier with three behaviours selected by the kind given at construction. All
 * three read the same stored target. Kind 0 returns LongPressTextDragObserverKt.e of a
 * TextDragObserver, and kind 1 looks up a view in a HostActivity. Any other kind reads an integer
 * setting from an ActivityLauncher's config and returns it as a long.
 */
package app.compose.text;

import functions.Function0;

import config.Config;
import config.ConfigParam;

import internal.Intrinsics;

import launcher.ActivityLauncher;

import premium.PremiumSkuKeys;

import ui.HostActivity;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

public final class DragObserverSupplier implements Function0 {

    @Override
    public final Object invoke() {
        Object value = target;
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.e((TextDragObserver) value);
            case 1:
                int i = HostActivity.classInit;
                // findViewById returns null when the activity's layout holds no view with this id,
                // and that null is returned as is.
                return ((HostActivity) value).findViewById(R.id.native_ad_container);
            default:
                Config settings = ((ActivityLauncher) value).config;
                ConfigParam<Integer> key = PremiumSkuKeys.PH_HAPPY_MOMENT_CAPPING_SECONDS;
                // The key is passed to Intrinsics.f together with its own name as the label before
                // the config lookup.
                Intrinsics.f(key, "PH_HAPPY_MOMENT_CAPPING_SECONDS");
                // The value is read as a Number and widened, so a stored Integer 30 is returned
                // boxed as Long 30L; a caller that casts the result to Integer would fail.
                return (long) ((Number) settings.get(key)).intValue();
        }
    }

    private final int kind;
    private final Object target;

    public DragObserverSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
