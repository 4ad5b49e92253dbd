/*
 * Executor that posts each command to the main thread through the ArchTaskExecutor singleton
 * instead of running it inline.
 */
package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        ArchTaskExecutor.getInstance().postToMainThread(command);
    }
}
