/*
 * Defers a call on the stored target until run: kind 0 hands it as a function to a task runner,
 * and any other kind passes it to a static helper.
 */
package app.ui3;

import com.applovin.impl.e1_2;

import functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskDispatcher.runTask((Function0) this.target);
                return;
            default:
                e1_2.d((e1_2) this.target);
                return;
        }
    }
}
