/*
 * Runnable that performs one deferred action on its stored target by kind. Kind 1 is the only
 * branch with its own logic: when the holder's reference is marked, it forwards a snapshot of the
 * pending values. The other kinds each call a single library or instance method.
 */
package app.window.tasks;

import R6.p;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.Toolbar;
import androidx.room.QueryInterceptorDatabase;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;

import com.applovin.impl.l4_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WindowAreaTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WindowAreaTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WindowAreaControllerImpl.b((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 1:
                p.a_2 holder = (p.a_2) this.target;
                Map map = null;
                // Runs on every kind-1 run, before the check, even when nothing is forwarded
                // afterwards.
                holder.b.set(null);
                // Copies the marked values and clears the mark while holding the lock.
                synchronized (holder) {
                    // The mark signals pending values. Clearing it inside the same lock means that
                    // when two runs race here, a batch is forwarded only once; the second run
                    // finds the reference unmarked and does nothing.
                    if (holder.a.isMarked()) {
                        R6.e marked = holder.a.getReference();
                        synchronized (marked) {
                            // The copy is taken under the inner object's own lock, so later
                            // changes to marked.a don't alter the map that is forwarded.
                            map = Collections.unmodifiableMap(new HashMap(marked.a));
                        }
                        // Keeps the same reference and clears only the mark.
                        holder.a.set(holder.a.getReference(), false);
                    }
                }
                // The forwarding call runs after both locks are released, so owner.a.h is never
                // called while holder or the marked object is locked.
                if (map != null) {
                    p owner = holder.this$0;
                    owner.a.h(owner.c, map, holder.c);
                    return;
                }
                return;
            case 2:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 3:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 4:
                l4_2.m((l4_2) this.target);
                return;
            default:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) this.target);
                return;
        }
    }
}
