/*
 * Runs one deferred call by kind: kind 0 passes the target to tk2.c, and every other kind casts it
 * to M4.I_2 and calls m.
 */
package app.dispatch2;

import yads.tk2;

public final class RunnableTaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                tk2.c((tk2) this.target);
                return;
            default:
                ((M4.I_2) this.target).m();
                return;
        }
    }
}
