/*
 * Shows an app-open full-screen ad each time the whole process comes back to the foreground. The
 * constructor registers the manager for ProcessLifecycleOwner events, whose ON_START triggers the
 * show attempt, and for activity callbacks, which keep track of the activity to show over. A
 * loaded ad that has not expired is shown unless the splash screen is in front. Otherwise a new
 * load is requested and its result goes to AppOpenLoadCallback. The static isShowingAd flag is
 * checked so that two shows do not overlap.
 */
package one.way.moonphotoeditor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppOpenAdCallback;
import callbacks.AppOpenLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    public final Myapplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;

    /**
     * Registration starts as soon as the object is built. Each instance registers itself again, so
     * create only one per process.
     */
    public AppOpenManager(Myapplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Skips the request while a fresh ad is held, then loads a portrait ad for the app-open unit
     * id from Myapplication. The callback is given this manager.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, Myapplication.APP_OPEN_AD_PUB_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback = new
                    AppOpenAdCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Needs currentActivity to be non-null, and matches the splash screen by a substring
            // of the activity's class name.
            boolean isSplashOn = currentActivity.getLocalClassName().contains("SplashLaunchScreen");

            if (!isSplashOn) {
                // Shows only while the process is at least STARTED, so an ad is never put over a
                // backgrounded app.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    appOpenAd.show(currentActivity);
                }

            }


        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    // A loaded ad is treated as stale after four hours.
    public boolean isAdAvailable() {
        // 1000 * 3600 * 4 = 14,400,000 ms, which fits in an int. With loadTime still 0, a non-null
        // ad reads as expired, because the current time minus 0 is far beyond the limit.
        return appOpenAd != null && (new Date().getTime() - this.loadTime) < (1000 * 3600 * 4);
    }

    public static boolean isShowingAd = false;

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so the most recent foreground activity is the one
        // used.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;


    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whether or not it is the one being tracked.
        currentActivity = null;
    }
}
