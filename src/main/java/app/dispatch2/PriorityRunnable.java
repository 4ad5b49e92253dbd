/*
 * Defers a call until run. id 0 passes the argument to ok0.b on owner; any other id runs the
 * argument Runnable under the thread priority and StrictMode policy held in owner's
 * ThreadSettings.
 */
package app.dispatch2;

import android.os.StrictMode;

import threads.ThreadSettings;

import yads.ok0;
import yads.pk0;

public final class PriorityRunnable implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public PriorityRunnable(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((ok0) this.owner).b((pk0) this.argument);
                return;
            default:
                ThreadSettings settings = (ThreadSettings) this.owner;
                // Priority and policy are applied to the running thread before the task starts, so
                // the task runs under them. A null policy leaves the thread's current policy in
                // place.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
        }
    }
}
