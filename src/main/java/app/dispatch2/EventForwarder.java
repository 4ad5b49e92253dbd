/*
 * Forwards events through one stored target. a() hands its co0 to the target as a zn0 whatever the
 * kind is, while invoke() branches on kind. Kind 1 reads field m from a p0, and every other kind,
 * including 0, passes the target as SimpleBasePlayer.State to SimpleBasePlayer.V.
 */
package app.dispatch2;

import m4.p0;
import m4.r0;

public final class EventForwarder implements yads.do0, k5.q.a_2, androidx.media3.common.util.ListenerSet.Event {
    // selects the action performed by invoke()
    public final int kind;
    public final java.lang.Object target;

    public EventForwarder(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public void a(yads.co0 co0) {
        ((yads.zn0) this.target).b(co0);
    }

    @Override
    public void invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 1:
                ((r0.b_2) obj).onPlaybackSuppressionReasonChanged(((p0) this.target).m);
                return;
            default:
                androidx.media3.common.SimpleBasePlayer.V((androidx.media3.common.SimpleBasePlayer.State) this.target, (androidx.media3.common.Player.Listener) obj);
                return;
        }
    }
}
