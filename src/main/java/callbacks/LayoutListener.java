/*
 * Global-layout listener that holds an owner, a view and a container and passes all three to
 * e1_2.e.
 */
package callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.e1_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final e1_2 owner;
    private final View view;
    private final FrameLayout container;

    public LayoutListener(e1_2 owner, View view, FrameLayout container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        // This runs on every global layout pass of the tree, not just once, until the listener is
        // removed from its ViewTreeObserver.
        e1_2.e(owner, view, container);
    }
}
