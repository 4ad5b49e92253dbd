/*
 * Runnable that chooses, by the mode given at construction, one of two static calls on the stored
 * target. Mode 0 casts the target to TextInputServiceAndroid, and every other mode casts it to
 * wz1.
 */
package text.input;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import yads.wz1;

public final class RunnableDispatcher implements Runnable {

    public final int mode;
    public final Object target;

    public RunnableDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            default:
                wz1.b((wz1) this.target);
                return;
        }
    }
}
