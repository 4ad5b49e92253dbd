/*
 * Runnable that acts on a single stored object according to a mode.
 */
package callbacks;

import com.applovin.impl.p3_2;
import com.applovin.impl.sdk.network.b_2;

public final class NetworkRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public NetworkRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Mode 0 calls instance method h on a p3_2. Any other mode goes through the static b_2.d
        // instead.
        switch (mode) {
            case 0:
                ((p3_2) first).h();
                break;
            default:
                b_2.d((b_2) first);
                break;
        }
    }
}
