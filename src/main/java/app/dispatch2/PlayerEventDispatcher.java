/*
 * Wraps one target so it can be triggered without an argument through e, or with a listener
 * argument through invoke, where kind selects the routine.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import yads.af;
import yads.ce2;
import yads.kb0;
import yads.km;
import yads.kz;
import yads.me2;
import yads.mf1;
import yads.qv2;
import yads.ye;
import yads.zn0;

public final class PlayerEventDispatcher implements mf1, kz, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public PlayerEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void e() {
        // e ignores kind and always passes the target to qv2.a.
        qv2.a((km) this.target);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 goes to kb0.b and kind 2 goes to zn0.g. Any other kind, including 1, notifies a
        // Media3 Player.Listener from a SimpleBasePlayer state.
        switch (this.kind) {
            case 0:
                kb0.b((ye) this.target, (af) obj);
                return;
            case 2:
                zn0.g((ce2) this.target, (me2) obj);
                return;
            default:
                SimpleBasePlayer.v((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                return;
        }
    }
}
