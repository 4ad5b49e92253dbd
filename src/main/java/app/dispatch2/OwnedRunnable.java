/*
 * Runs one deferred call on owner when executed: id 0 passes it to ob3.a, and any other id passes
 * it to ScheduledTask.execute. owner must have the type the id expects, since the cast happens
 * only in run.
 */
package app.dispatch2;

import tasks.ScheduledTask;

import yads.ob3;

public final class OwnedRunnable implements Runnable {
    public final int id;
    public final Object owner;

    public OwnedRunnable(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ob3.a((ob3) this.owner);
                return;
            default:
                ScheduledTask.execute((ScheduledTask) this.owner);
                return;
        }
    }
}
