/*
 * Runnable that passes its one stored object to one of two static calls, chosen by an integer mode
 * fixed at construction.
 */
package callbacks;

import com.applovin.impl.j4_2;
import com.applovin.impl.x1_2;

public final class ActionRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public ActionRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Only mode 0 takes the first branch; every other value, not just 1, falls to the default
        // and casts the object to x1_2.
        switch (mode) {
            case 0:
                j4_2.b((j4_2) first);
                break;
            default:
                x1_2.C((x1_2) first);
                break;
        }
    }
}
