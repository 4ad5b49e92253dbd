/*
 * Defers one of two calls as a Runnable, casting its three captured slots in run. Kind 0 passes a
 * settable future, work manager and work request to a worker-updater helper. Any other kind
 * forwards mediation response parameters together with an activity.
 */
package app.work;

import android.app.Activity;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class WorkerUpdateTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkerUpdateTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    WorkManagerImpl workManager = (WorkManagerImpl) this.second;
                    WorkRequest workRequest = (WorkRequest) this.third;
                    // The future comes from the first slot and the manager and request from the
                    // second and third, in the helper's parameter order.
                    WorkerUpdater.b((SettableFuture) this.first, workManager, workRequest);
                    return;
                }
            default:
                com.applovin.impl.mediation.h_2.m((com.applovin.impl.mediation.h_2) this.first,
                        (MaxAdapterResponseParameters) this.second, (Activity) this.third);
                return;
        }
    }
}
