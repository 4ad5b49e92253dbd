/*
 * Runnable that hands its one stored object to one of two static calls, selected by an integer
 * mode.
 */
package callbacks;

import com.applovin.impl.e1_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class DisplayRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public DisplayRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Mode 0 reads the object as e1_2; any other mode reads it as a MaxFullscreenAdImpl.
        switch (mode) {
            case 0:
                e1_2.h((e1_2) first);
                break;
            default:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) first);
                break;
        }
    }
}
