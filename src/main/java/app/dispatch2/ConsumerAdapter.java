/*
 * Adapts a stored target to two listener interfaces through one invoke(). Kind 0 forwards to
 * zn0.a, and any other kind notifies a playback listener from the target's state.
 */
package app.dispatch2;

import m4.p0;
import m4.r0;

import yads.jm1;
import yads.me2;
import yads.zn0;

public final class ConsumerAdapter implements yads.mf1, k5.q.a_2 {
    // selects the action performed by invoke()
    public final int kind;
    public final java.lang.Object target;

    public ConsumerAdapter(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                zn0.a((jm1) this.target, (me2) obj);
                return;
            default:
                ((r0.b_2) obj).onPlaybackStateChanged(((p0) this.target).e);
                return;
        }
    }
}
