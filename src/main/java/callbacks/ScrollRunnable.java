/*
 * Runnable that picks one of three actions on a single stored object according to its mode.
 */
package callbacks;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.p3_2;

import ui.ListScreen;

public final class ScrollRunnable implements Runnable {
    private final int mode;
    private final Object first;

    public ScrollRunnable(Object first, int mode) {
        this.mode = mode;
        this.first = first;
    }

    @Override
    public void run() {
        // Mode 0 and mode 1 call static methods, and any other mode scrolls a list screen.
        switch (mode) {
            case 0:
                p3_2.d((p3_2) first);
                break;
            case 1:
                a_2.u((a_2) first);
                break;
            default:
                // Scroll to the last item of the list
                ListScreen holder = (ListScreen) first;
                // This jumps to the last item's index. For example, an adapter with 10 items
                // scrolls to position 9.
                holder.binding.recyclerView.scrollToPosition(holder.adapter.getItemCount() - 1);
        }
    }
}
