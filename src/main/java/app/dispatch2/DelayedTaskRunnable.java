/*
 * Runs one deferred call chosen by kind: kind 0 passes the target to tk2.a, and every other kind
 * casts it to o3_2 and calls notifyDataSetChanged.
 */
package app.dispatch2;

import yads.tk2;

public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                tk2.a((tk2) this.target);
                return;
            default:
                ((com.applovin.impl.o3_2) this.target).notifyDataSetChanged();
                return;
        }
    }
}
