/*
 * Adapts an Android Handler to the Executor interface, so each submitted task is posted to that
 * handler's message queue.
 */
package app.handler;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command)
    {
        this.handler.post(
                command
        );
    }
}
