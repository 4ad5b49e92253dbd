/*
 * Defers one of four single-target calls: yads.jm.b, b() on a pp2, ContentLoadingProgressBar.d and
 * AutoCloser.a. The kind fixes which cast run() applies, and a target of the wrong class throws
 * ClassCastException only when the task runs.
 */
package app.dispatch2;

import yads.pp2;

public final class CloseRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public CloseRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.jm.b((yads.jm) this.target);
                return;
            // Only this kind calls an instance method on the target; the others pass it to a
            // static method.
            case 1:
                ((pp2) this.target).b();
                return;
            case 2:
                androidx.core.widget.ContentLoadingProgressBar.d((androidx.core.widget.ContentLoadingProgressBar) this.target);
                return;
            default:
                androidx.room.AutoCloser.a((androidx.room.AutoCloser) this.target);
                return;
        }
    }
}
