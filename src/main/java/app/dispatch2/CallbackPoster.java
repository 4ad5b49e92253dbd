/*
 * Runs one deferred action on a captured target: either the static wz1.a, or passing a fresh h4.o
 * built from a p instance to h on that instance's d field.
 */
package app.dispatch2;

import h4.p;

import yads.wz1;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class CallbackPoster implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackPoster(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                wz1.a((wz1) target);
                break;
            }
            default: {
                // Every non-zero kind lands here and needs a p target.
                p svc = (p) target;
                h4.o trackCallback = new h4.o(svc);
                svc.d.h(trackCallback);
                break;
            }
        }
    }
}
