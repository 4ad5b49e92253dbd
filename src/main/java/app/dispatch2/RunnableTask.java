/*
 * Defers one of two actions until run is called. Kind 0 calls g on an ek2 target, and any other
 * kind passes the target to DeferredTask.runTask.
 */
package app.dispatch2;

import deferred.DeferredTask;

import yads.ek2;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ek2) this.target).g();
                return;
            default:
                DeferredTask.runTask((DeferredTask) this.target);
                return;
        }
    }
}
