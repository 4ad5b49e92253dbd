/*
 * Defers one of three actions behind Runnable, chosen by kind: 0 collapses a Toolbar's expanded
 * action view, 1 calls l4_2.n, and any other value calls QueryInterceptorDatabase.i, each on
 * target cast to that type.
 */
package view.inspection;

import androidx.appcompat.widget.Toolbar;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.l4_2;

// kind selects which deferred action runs against target.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 1:
                l4_2.n((l4_2) this.target);
                return;
            // Every kind besides 0 and 1 lands here, so target must then be a
            // QueryInterceptorDatabase or the cast throws.
            default:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase) this.target);
                return;
        }
    }
}
