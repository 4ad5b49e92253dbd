// Stand-in for the PremiumHelper library (not served): the helper App.onCreate starts. There is no
// billing, no ads and no network: it answers "not premium", shows a plain rate dialog (na.g_2),
// keeps the values App sets after the start, notes when the next app-open ad is to be skipped, and
// has the main screen ask for the notification permission when it is first shown.
// The program also names this class com.zipoapps.premiumhelper.b_2 (its minified name); those
// callers point here.
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;

import na.g_2;
import na.h_2;

import permissions.NotificationPermissionListener;

import premiumkeys.SkuKey;

public final class PremiumHelper {
    public static final a_2 O = new a_2();
    public static volatile PremiumHelper Q;

    public final Events n = new Events();
    public final Status e_3;
    public final RateUs J = new RateUs();
    public final Values j = new Values();
    private final PremiumHelperConfiguration configuration;
    private final Map<String, Object> values = new HashMap<>();
    private boolean skipNextAppOpenAd;

    public PremiumHelper(Application application, PremiumHelperConfiguration configuration) {
        this.configuration = configuration;
        this.e_3 = new Status(application);
        application.registerActivityLifecycleCallbacks(new NotificationPermissionAsker());
    }

    /**
     * Asks the first screen that can request the notification permission to do so, once per
     * process, when it is first shown.
     */
    private static final class NotificationPermissionAsker implements Application.ActivityLifecycleCallbacks {
        private boolean asked;

        @Override
        public void onActivityResumed(Activity activity) {
            if (!asked && activity instanceof NotificationPermissionListener) {
                asked = true;
                ((NotificationPermissionListener) activity).requestNotificationPermission();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Starts the helper. The stand-in has no purchases to restore and no ads or remote values to
     * load, so it only logs that it started.
     */
    public static void d(PremiumHelper helper) {
        Log.i("PremiumHelper", "started; premium: " + helper.e_3.h());
    }

    /**
     * Sets a configured value (App sets the SKU names here).
     */
    public void e(String key, String value) {
        this.values.put(key, value);
    }

    /**
     * Skips the app-open ad the next return to the app would show (App calls it after opening the
     * share chooser). The stand-in shows no ads and only keeps the flag.
     */
    public void g() {
        this.skipNextAppOpenAd = true;
    }

    /**
     * The companion: the started helper and the step before its start.
     */
    public static final class a_2 {
        private a_2() {
        }

        /**
         * Returns the helper App.onCreate started; throws when it has not been started.
         */
        public static PremiumHelper a() {
            PremiumHelper helper = Q;
            if (helper == null) {
                throw new IllegalStateException("PremiumHelper is not initialized");
            }
            return helper;
        }

        /**
         * The library prepares its SDKs here before the helper is built; the stand-in has none.
         */
        public static void b(Application application, PremiumHelperConfiguration configuration) {
        }
    }

    /**
     * The purchase state and the rate-dialog outcome, kept in the helper's own preferences.
     */
    public static final class Status {
        private final SharedPreferences preferences;

        Status(Context context) {
            this.preferences = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE);
        }

        /**
         * Whether a purchase is active. There is no billing here, so the answer is always no.
         */
        public boolean h() {
            return false;
        }

        /**
         * Records how the user answered the rate dialog ("positive" or "negative").
         */
        public void m(String rateIntent) {
            this.preferences.edit().putString("rate_intent", rateIntent).apply();
        }
    }

    /**
     * Opens the rate dialog and receives what it reports.
     */
    public static final class RateUs {
        /**
         * Shows the rate dialog over the activity; source names the screen that asked for it.
         */
        public void b(FragmentActivity activity, String source) {
            g_2 dialog = new g_2();
            Bundle arguments = new Bundle();
            arguments.putString("source", source);
            dialog.setArguments(arguments);
            dialog.show(activity.getSupportFragmentManager(), "RATE_DIALOG");
        }

        /**
         * Receives the outcome the rate dialog reports when the user rates. No store is served,
         * so it is only logged.
         */
        public void m(h_2 outcome) {
            Log.i("PremiumHelper", "rate dialog: " + outcome);
        }
    }

    /**
     * The helper's analytics: what callers log through a and through b goes to one sink.
     */
    public static final class Events {
        public final Analytics a = new Analytics("PremiumHelper");
        public final Analytics b = this.a;
    }

    /**
     * Sets numbered configuration values after the start.
     */
    public final class Values {
        public void m(SkuKey key, int value) {
            PremiumHelper.this.values.put(key.key, value);
        }
    }
}
