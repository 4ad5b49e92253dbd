/*
 * Runnable that calls one of two static methods on its single stored object, the method being
 * chosen by mode.
 */
package callbacks;

import Pb.a_2;

import androidx.compose.ui.platform.AndroidComposeView;

import com.applovin.impl.a2_2;

public final class ViewRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public ViewRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Mode 0 reads the object as a2_2. The default reads it as Pb.a_2, not as an
        // AndroidComposeView, even though it calls a static method of that class.
        switch (mode) {
            case 0:
                a2_2.J((a2_2) first);
                break;
            default:
                AndroidComposeView.b((a_2) first);
                break;
        }
    }
}
