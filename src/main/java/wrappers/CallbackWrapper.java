package wrappers;

import java.util.function.Consumer;

import ads.AdManager;

/**
 * Runs the wrapped callback whatever the manager reports.
 */
public final class CallbackWrapper implements Consumer<AdManager> {
    public final Runnable callback;

    public CallbackWrapper(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void accept(AdManager manager) {
        callback.run();
    }
}
