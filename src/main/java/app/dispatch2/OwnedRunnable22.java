/*
 * Runs one deferred call on owner when executed: id 0 passes it to zb2.a, and any other id passes
 * it to l_2.b. owner must have the type the id expects, since the cast happens only in run.
 */
package app.dispatch2;

import com.applovin.impl.sdk.l_2;

import yads.zb2;

public final class OwnedRunnable22 implements Runnable {
    public final int id;
    public final Object owner;

    public OwnedRunnable22(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                zb2.a((zb2) this.owner);
                return;
            default:
                l_2.b((l_2) this.owner);
                return;
        }
    }
}
