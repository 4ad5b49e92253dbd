/*
 * Defers one of two calls on a stored pair. Kind 0 invokes a() on the target as a zn0 with a co0.
 * Any other kind passes a MultiInstanceInvalidationClient and a String array to the static S on
 * its callback class.
 */
package app.dispatch2;

public final class InvalidationRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public InvalidationRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((yads.zn0) this.target).a((yads.co0) this.argument);
                return;
            default:
                androidx.room.MultiInstanceInvalidationClient$callback$1.S((androidx.room.MultiInstanceInvalidationClient) this.target, (java.lang.String[]) this.argument);
                return;
        }
    }
}
