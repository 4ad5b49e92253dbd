/*
 * Runs one static call with no arguments on whichever thread executes it.
 */
package app.dispatch;

import io.appmetrica.analytics.impl.q0;

public final class FlushRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        q0.e();
    }
}
