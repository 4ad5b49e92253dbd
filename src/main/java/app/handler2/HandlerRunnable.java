/*
 * Runnable whose behaviour is chosen by an integer kind, so one class can carry two different
 * deferred actions, each with two untyped arguments.
 */
package app.handler2;

import core.UnitValue;

import com.applovin.impl.l2_2;
import com.applovin.impl.t2;

import coroutines.ResumableContinuation;

public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final Object first, second;

    public HandlerRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 resumes the continuation in first with Unit, undispatched, on the
        // HandlerDispatcher in second. Any other kind calls t2.K with first as l2_2 and second as
        // String.
        switch (kind) {
            case 0: {
                UnitValue unitValue = UnitValue.INSTANCE;
                ((ResumableContinuation) first).resumeUndispatched((HandlerDispatcher) second, unitValue);
                break;
            }

            default: {
                t2.K((l2_2) first, (String) second);
            }
        }
    }
}
