/*
 * Defers one call chosen by kind. Kind 0 gives the oj3 argument to a on the cj3 target, kind 1
 * passes both to tc1.b, and any other kind delivers the Request to a ResultCallback with
 * UnitValue.INSTANCE as its result.
 */
package app.dispatch2;

import callbacks.Request;
import callbacks.ResultCallback;

import common.UnitValue;

import yads.cj3;
import yads.g9_2;
import yads.oj3;
import yads.tc1;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((cj3) this.target).a((oj3) this.argument);
                return;
            case 1:
                tc1.b((tc1) this.target, (g9_2) this.argument);
                return;
            default:
                UnitValue unit = UnitValue.INSTANCE;
                ((ResultCallback) this.target).deliver((Request) this.argument, unit);
                return;
        }
    }
}
