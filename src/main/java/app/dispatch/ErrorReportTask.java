/*
 * Stores a target and an argument, and when run calls L0.a for type 0 or MaxFullscreenAdImpl.b_2.f
 * for any other type.
 */
package app.dispatch;

import com.applovin.impl.c3_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

/* Runs one of two deferred calls; the type chosen at construction selects which. */
public final class ErrorReportTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    /**
     * Values are stored uncast, so a mismatch between the type and the object classes only shows
     * up as a ClassCastException inside run.
     */
    public ErrorReportTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                L0.a((L0) this.target, (PluginErrorDetails) this.argument);
                return;
            default:
                MaxFullscreenAdImpl.b_2.f((MaxFullscreenAdImpl.b_2) this.target, (c3_2) this.argument);
                return;
        }
    }
}
