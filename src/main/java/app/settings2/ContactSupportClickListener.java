/*
 * Preference click handler that reads an email and a subject from a PremiumSupportPreference and
 * hands them, with the hosting Activity, to the premium helper singleton. It acts only when the
 * stored Context is an Activity, and it always reports the click as handled.
 */
package app.settings2;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

public final class ContactSupportClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;
    public final PremiumSupportPreference preference;

    public ContactSupportClickListener(Context context, PremiumSupportPreference premiumSupportPreference) {
        this.context = context;
        this.preference = premiumSupportPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        runtime.KotlinIntrinsics.checkNotNullParameter(it, "it");
        com.zipoapps.premiumhelper.b_2 helper = com.zipoapps.premiumhelper.b_2.a_2.a();
        PremiumSupportPreference supportPreference = this.preference;
        String email = supportPreference.f;
        String subject = supportPreference.g;
        helper.L.getClass();
        Context ctx = this.context;
        // A null email throws here, before the Activity test, so it fails even when nothing would
        // be opened.
        runtime.KotlinIntrinsics.checkNotNullParameter(email, "email");
        // Any other Context, such as an application context, is skipped without notice, and true
        // is still returned.
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity != null) {
            com.zipoapps.premiumhelper.b_2.a_2.a().G.e(activity, email, subject);
        }
        return true;
    }
}
