/*
 * Defers one of six single-argument calls until run, with kind picking the call and the stored
 * target cast to that call's parameter type. Kinds 0 to 4 each name a call; any other value,
 * including a negative one, uses the default.
 */
package app.dispatch;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import io.appmetrica.analytics.impl.u1_2;

import jobs.WorkerJob;

import yads.jm;
import yads.q62;
import yads.s62;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the target to be an object array, so a single non-array object
                // throws ClassCastException here.
                u1_2.a((Object[]) this.target);
                return;
            case 1:
                jm.d((jm) this.target);
                return;
            case 2:
                q62.a((s62) this.target);
                return;
            case 3:
                ConstraintTrackingWorker.a((WorkerJob) this.target);
                return;
            case 4:
                ProfileInstallerInitializer.b((Context) this.target);
                return;
            default:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.target);
                return;
        }
    }
}
