package handlers;

import java.util.function.Consumer;

import ads.AdManager;
import helpers.AdCallback;

/**
 * Handler dispatched by type. Type 1 passes the outcome on to the callback.
 */
public final class CallbackAdapter implements Consumer<AdManager> {
    public final AdCallback callback;
    public final int type;

    public CallbackAdapter(AdCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void accept(AdManager manager) {
        if (type == 1) {
            callback.run();
        }
    }
}
