/*
 * Stores a target plus two arguments, and when run calls L0.a with error details and a string for
 * type 0, or f1.a with a list and a CustomTabsSession otherwise.
 */
package app.dispatch;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.f1;

import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;

/* Runs one of two deferred calls; the type chosen at construction selects which. */
public final class PayloadTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * Unlike ErrorReportTask, type is the last constructor argument; casts happen only in run, so
     * wrong object types fail there.
     */
    public PayloadTask(Object target, Object first, Object second, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                L0.a((L0) this.target, (PluginErrorDetails) this.first, (String) this.second);
                return;
            default:
                f1.a((f1) this.target, (List) this.first, (CustomTabsSession) this.second);
                return;
        }
    }
}
