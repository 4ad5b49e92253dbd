/*
 * Wraps a Runnable so plain code can serve as any of AdManager's handlers.
 */
package ads;

import java.util.function.Consumer;

/**
 * Handler dispatched by type. Type 0 runs its callback.
 */
public final class AdDismissCallback implements Consumer<AdManager> {
    public final Runnable callback;
    public final int type;

    public AdDismissCallback(Runnable callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void accept(AdManager manager) {
        // Other types ignore the call.
        if (type == 0) {
            callback.run();
        }
    }
}
