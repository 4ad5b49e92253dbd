/*
 * Preference click handler that launches PHSettingsActivity with extras taken from a settings
 * object built by a fresh builder. The builder gets an optional string from the preference, and
 * the click is always reported as handled.
 */
package app.settings2;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

public final class OpenSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final OpenSettingsPreference preference;
    public final Context context;

    public OpenSettingsClickListener(OpenSettingsPreference preference, Context context) {
        this.preference = preference;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        runtime.KotlinIntrinsics.checkNotNullParameter(it, "it");
        com.zipoapps.premiumhelper.ui.settings.b_2.a_2 settingsConfigBuilder = new com.zipoapps.premiumhelper.ui.settings.b_2.a_2();
        String configValue = preference.c;
        // A null value leaves the builder's own default in place instead of overwriting it with
        // null.
        if (configValue != null) {
            settingsConfigBuilder.a = configValue;
        }
        com.zipoapps.premiumhelper.ui.settings.b_2 settings = settingsConfigBuilder.a();
        int i = PHSettingsActivity.d;
        Context ctx = this.context;
        Intent intent = new Intent(ctx, PHSettingsActivity.class);
        // The extras come straight from the built settings object, so the activity receives only
        // what the builder produced.
        intent.putExtras(settings.a());
        ctx.startActivity(intent);
        return true;
    }
}
