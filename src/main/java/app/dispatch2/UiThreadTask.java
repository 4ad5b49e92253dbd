/*
 * Runs one static call on a captured target: x92.a for kind 0, UiThreadHandler.a with the target
 * cast to Pb.a_2 for every other kind.
 */
package app.dispatch2;

import com.yandex.div.internal.util.UiThreadHandler;

import yads.x92;

/**
 * Runs one of two captured calls; {@code kind} selects which.
 */
public final class UiThreadTask implements Runnable {
    public final int kind;
    /**
     * Cast on each run, so a mismatched target fails then and not at construction.
     */
    public final Object target;

    public UiThreadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                x92.a((x92) target);
                break;
            }
            default: {
                UiThreadHandler.a((Pb.a_2) target);
                break;
            }
        }
    }
}
