/*
 * Runnable that performs one of two UI actions on its single stored object, chosen by mode.
 */
package callbacks;

import com.applovin.impl.d1;
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

public final class UiRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public UiRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 notifies the d1 adapter that its data changed. Any other mode finishes the
            // delete-account activity.
            case 0:
                ((d1) first).notifyDataSetChanged();
                break;
            default:
                ((PhDeleteAccountActivity) first).finish();
                break;
        }
    }
}
