/*
 * Cancels a task posted to a HandlerDispatcher by removing that exact Runnable from the
 * dispatcher's Android Handler. A task that has already run is not affected.
 */
package app.handler2;

import coroutines.Disposable;

public final class HandlerDisposable implements Disposable {
    public final HandlerDispatcher handler;
    public final Runnable task;

    public HandlerDisposable(HandlerDispatcher handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        handler.androidHandler.removeCallbacks(task);
    }
}
