/*
 * Runs one call with no result on a single captured target, casting that target to Qb.L_2,
 * ComputableLiveData or e1_2 depending on the selector.
 */
package app.dispatch2;

import androidx.lifecycle.ComputableLiveData;

import com.applovin.impl.e1_2;

import yads.nh0;

/**
 * Runs one of three captured calls; {@code kind} selects which.
 */
public final class LifecycleTask implements Runnable {
    /**
     * Fixed at construction, so the same instance repeats the same call on every run.
     */
    public final int kind;
    public final Object target;

    public LifecycleTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                nh0.b((Qb.L_2) target);
                break;
            }
            case 1: {
                ComputableLiveData.b((ComputableLiveData) target);
                break;
            }
            // Covers kind 2 and any other value outside 0 and 1.
            default: {
                final e1_2 dispatcher = (e1_2) target;
                e1_2.f(dispatcher);
                break;
            }
        }
    }
}
