/*
 * Runnable that calls one of two static methods on its single stored object, the method being
 * chosen by a mode given at construction.
 */
package callbacks;

import androidx.compose.ui.platform.AndroidComposeView;

import com.applovin.impl.a2_2;

public final class ComposeRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public ComposeRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Mode 0 reads the object as a2_2; any other mode reads it as an AndroidComposeView.
        switch (mode) {
            case 0:
                a2_2.C((a2_2) first);
                break;
            default:
                AndroidComposeView.c((AndroidComposeView) first);
                break;
        }
    }
}
