package app.analytics;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Callable that queries the measurement delegate of the wrapped Firebase Analytics instance.
 */
public final class AppInstanceIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Nullable
    @Override
    public final Object call() throws Exception {
        // May return null. Any exception from the delegate call reaches whoever runs this
        // callable, such as a Future.
        return analytics.a.zzG();
    }
}
