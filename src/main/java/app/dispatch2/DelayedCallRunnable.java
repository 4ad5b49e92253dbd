/*
 * Captures an id and a timestamp at construction and, when run, hands both to b on the cj3
 * receiver. Because the fields are final primitives, later changes elsewhere cannot alter them.
 */
package app.dispatch2;

import yads.cj3;

public final class DelayedCallRunnable implements Runnable {
    public final cj3 target;
    public final int id;
    public final long timestamp;

    public DelayedCallRunnable(int i, long j, cj3 receiver) {
        this.target = receiver;
        this.id = i;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        cj3 receiver = this.target;
        int i = this.id;
        long j = this.timestamp;
        receiver.b(i, j);
    }
}
