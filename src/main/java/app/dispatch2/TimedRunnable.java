/*
 * Captures a cj3, a long and an int and, when run, calls exo.a with the long first and the int
 * second.
 */
package app.dispatch2;

import yads.cj3;

public final class TimedRunnable implements Runnable {
    public final cj3 exo;
    public final long countdown;
    public final int cutoff;

    /**
     * The constructor takes the int first, the reverse of the order exo.a receives them.
     */
    public TimedRunnable(int cutoff, long countdown,
                         cj3 exo) {
        this.exo = exo;
        this.countdown = countdown;
        this.cutoff = cutoff;
    }

    @Override
    public final void run() {
        long t = countdown;
        int g = cutoff;
        exo.a(t, g);
    }
}
