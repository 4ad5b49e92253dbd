/*
 * Serves as a yads.up2 that forwards strings to dw1.a and as a preference click listener. Both
 * paths use the same stored target, read either as a cw1 or as a Context.
 */
package app.dispatch2;

public final class PreferenceClickHandler implements yads.up2, androidx.preference.Preference.OnPreferenceClickListener {
    public final java.lang.Object target;

    public PreferenceClickHandler(java.lang.Object obj) {
        this.target = obj;
    }

    @Override // yads.up2
    public void a(java.lang.Object obj) {
        yads.dw1.a((yads.cw1) this.target, (java.lang.String) obj);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        Qb.r_2.g(preference, "it");
        com.zipoapps.premiumhelper.b_2.O.getClass();
        com.zipoapps.premiumhelper.b_2.a_2.a().L.getClass();
        Object obj = this.target;
        // The target is cast to Context unconditionally, so a non-Context throws
        // ClassCastException here, before the activity check.
        android.content.Context context = (android.content.Context) obj;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = obj instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) obj : null;
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = appCompatActivity != null ? androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(appCompatActivity) : null;
        // Only an AppCompatActivity yields a lifecycle scope, and only then are the scope and a
        // new pa.b_2 built from the context handed to ld.g_2.c. For a plain Context nothing is
        // started, yet the click is still reported as handled by returning true.
        if (lifecycleScope != null) {
            ld.g_2.c(lifecycleScope, null, null, new pa.b_2(context, null), 3);
            return true;
        }
        return true;
    }
}
