/*
 * Defers either jd1.a with an Activity or the evaluation of a Callable whose outcome resolves a
 * future.
 */
package app.dispatch2;

import K6.m_2$a;

import yads.jd1;

public final class FutureRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public FutureRunnable(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                jd1.a((jd1) this.target, (android.app.Activity) this.argument);
                return;
            default:
                // Completes the AbstractResolvableFuture held in the argument's this$0 with the
                // callable's result. An Exception thrown by call() is stored with setException
                // instead of escaping run(), but an Error is not caught and propagates to the
                // thread running the task.
                java.util.concurrent.Callable callable = (java.util.concurrent.Callable) this.target;
                androidx.concurrent.futures.AbstractResolvableFuture abstractResolvableFuture = ((m_2$a) this.argument).this$0;
                try {
                    abstractResolvableFuture.set(callable.call());
                    return;
                } catch (java.lang.Exception e) {
                    abstractResolvableFuture.setException(e);
                    return;
                }
        }
    }
}
