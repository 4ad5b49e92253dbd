/*
 * Runnable that passes two stored objects to one of two static calls, selected by a mode given
 * first.
 */
package callbacks;

import com.applovin.impl.sdk.n_2;
import com.applovin.impl.w1_2;

public final class ServiceRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public ServiceRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Mode 0 reads the pair as w1_2 and a String. Any other mode reads them as n_2 and a Long.
        switch (mode) {
            case 0:
                w1_2.a((w1_2) first, (String) second);
                break;
            default:
                n_2.b((n_2) first, (Long) second);
        }
    }
}
