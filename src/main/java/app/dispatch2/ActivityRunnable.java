/*
 * Defers one of two calls on a stored target. Kind 0 calls the instance method a() on a pp2, and
 * any other kind passes the target to ComponentActivity's static k.
 */
package app.dispatch2;

import androidx.activity.ComponentActivity;

import yads.pp2;

public final class ActivityRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public ActivityRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((pp2) this.target).a();
                return;
            default:
                ComponentActivity.k((ComponentActivity) this.target);
                return;
        }
    }
}
