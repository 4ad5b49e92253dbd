/*
 * AdManager calls this handler with itself. Type 0 asks for the permission again through the
 * manager's launcher, so the answer comes back through AdManager's result callback.
 */
package ads;

import java.util.function.Consumer;

import config.AdConfig;

/**
 * Rationale handler, dispatched by type. Type 0 asks the system again.
 */
public final class AdCallbackHolder implements Consumer<AdManager> {
    public final AdConfig config;
    public final int type;

    public AdCallbackHolder(AdConfig config, int type) {
        this.config = config;
        this.type = type;
    }

    @Override
    public void accept(AdManager manager) {
        // Other types do nothing.
        if (type == 0) {
            manager.launcher.launch(manager.permission);
        }
    }
}
