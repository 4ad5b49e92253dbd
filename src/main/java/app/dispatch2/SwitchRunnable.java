/*
 * Defers one of three calls until run, picked by id: 0 passes a pa0 to cl.c, 1 hands a g9_2 to
 * ts.b, and any other id tells a BandwidthEstimator the watcher's network type.
 */
package app.dispatch2;

import bandwidth.BandwidthEstimator;

import playerutil.NetworkTypeWatcher;

import yads.cl;
import yads.g9_2;
import yads.pa0;
import yads.ts;

public final class SwitchRunnable implements Runnable {
    public final Object argument;
    public final int id;
    public final Object owner;

    public SwitchRunnable(int i, Object owner, Object argument) {
        this.id = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((cl) this.owner).c((pa0) this.argument);
                return;
            case 1:
                ts.b((ts) this.owner, (g9_2) this.argument);
                return;
            default:
                // The type is read when the task runs, not when it is created, so the estimator
                // gets the value current at run time.
                int networkType = ((NetworkTypeWatcher) this.owner).getNetworkType();
                ((BandwidthEstimator) this.argument).onNetworkTypeChanged(networkType);
                return;
        }
    }
}
