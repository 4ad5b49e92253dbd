/*
 * Defers one of three calls on the stored target until run: kinds 0 and 1 pass it as a function to
 * two different runners, and any other kind passes it to a third helper.
 */
package app.ui3;

import androidx.core.view.ViewKt;

import functions.Function0;

import yads.fd0;
import yads.zc0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskDispatcher.runAction((Function0) this.target);
                return;
            case 1:
                ViewKt.a((Function0) this.target);
                return;
            default:
                fd0.a((zc0) this.target);
                return;
        }
    }
}
