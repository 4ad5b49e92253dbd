/*
 * Preference click handler that passes the hosting Activity to the premium helper singleton's l
 * method.
 */
package app.settings2;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;

public final class PremiumClickListener implements Preference.OnPreferenceClickListener {
    public final Context context;

    public PremiumClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        runtime.KotlinIntrinsics.checkNotNullParameter(it, "it");
        com.zipoapps.premiumhelper.b_2 helper = com.zipoapps.premiumhelper.b_2.a_2.a();
        helper.L.getClass();
        Context ctx = this.context;
        // Only an Activity context is forwarded. Any other Context is ignored, yet true is still
        // returned, so the preference treats the click as consumed.
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity != null) {
            com.zipoapps.premiumhelper.b_2.a_2.a().l(activity);
        }
        return true;
    }
}
