/*
 * Runnable that runs one static call on its stored target when executed. Kind 0 calls the
 * rear-display session consumer's b, kind 1 calls E8.b_2.c_2.a, and kind 2 calls l4_2.p; any other
 * kind calls QueryInterceptorDatabase.o.
 */
package app.window.tasks;

import androidx.room.QueryInterceptorDatabase;
import androidx.window.area.WindowAreaControllerImpl;

import com.applovin.impl.l4_2;

public final class RearDisplayConsumerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RearDisplayConsumerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The kind is read on every run, but it is final, so repeated runs of one instance always
        // repeat the same call.
        switch (this.kind) {
            case 0:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 1:
                E8.b_2.c_2.a((E8.b_2.c_2) this.target);
                return;
            case 2:
                l4_2.p((l4_2) this.target);
                return;
            default:
                QueryInterceptorDatabase.o((QueryInterceptorDatabase) this.target);
                return;
        }
    }
}
