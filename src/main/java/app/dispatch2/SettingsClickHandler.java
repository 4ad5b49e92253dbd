/*
 * One target sits behind five callbacks, each casting it to a different type. Apply passes it with
 * a JSONArray to AppLovinNativeAdImpl.w. Execute returns StoreQuery.load(). Get asks
 * FocusFinderCompat.a for a view. Invoke calls wn0's a. onPreferenceClick launches a URL. Only
 * entry points that match the target's actual type avoid ClassCastException.
 */
package app.dispatch2;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.preference.Preference;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import kotlinsupport.KotlinIntrinsics;

import org.json.JSONArray;

import persistence.StoreQuery;

import synchronization.TransactionGuard;

import yads.me2;
import yads.mf1;
import yads.wn0;

public final class SettingsClickHandler implements mf1, TransactionGuard.CriticalSection, Preference.OnPreferenceClickListener, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, Function {
    public final Object target;

    public SettingsClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        return AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) target, (JSONArray) o);
    }

    @Override
    public Object execute() {
        return ((StoreQuery) target).load();
    }

    @Override
    public View get(View view, View view1) {
        return FocusFinderCompat.a((FocusFinderCompat) target, view, view1);
    }

    @Override
    public void invoke(Object o) {
        ((wn0) target).a((me2) o);
    }

    @Override
    public boolean onPreferenceClick(Preference it) {
        // A null preference throws here, before target is read.
        KotlinIntrinsics.checkParameterNotNull(it, "it");
        com.zipoapps.premiumhelper.ui.settings.a_2 holder = (com.zipoapps.premiumhelper.ui.settings.a_2) target;
        com.zipoapps.premiumhelper.ui.settings.b_2 config = holder.b;
        // When config or its E string is null, the click does nothing but still returns true, so
        // the click counts as handled.
        if (config != null) {
            String url = config.E;
            if (url != null) {
                holder.c.launch(url);
            }
        }
        return true;
    }
}
