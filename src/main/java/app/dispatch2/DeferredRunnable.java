/*
 * Defers one of two calls until run: kind 0 invokes a() on the target as i23, and any other kind
 * passes the target to WorkItem.process.
 */
package app.dispatch2;

import work.WorkItem;

import yads.i23;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((i23) this.target).a();
                return;
            default:
                WorkItem.process((WorkItem) this.target);
                return;
        }
    }
}
