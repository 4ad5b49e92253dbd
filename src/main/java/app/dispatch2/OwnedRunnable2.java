/*
 * Runs one deferred call on owner when executed: id 0 passes it as a TaskHandle to if_.a, and any
 * other id passes it to f4_2.c. owner must have the type the id expects, since the cast happens
 * only in run.
 */
package app.dispatch2;

import com.applovin.impl.f4_2;

import handles.TaskHandle;

import yads.if_;

public final class OwnedRunnable2 implements Runnable {
    public final int id;
    public final Object owner;

    public OwnedRunnable2(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                if_.a((TaskHandle) this.owner);
                return;
            default:
                f4_2.c((f4_2) this.owner);
                return;
        }
    }
}
