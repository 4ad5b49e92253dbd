/*
 * Adapts one stored target to two callback shapes, and the kind chosen at construction decides
 * which action invoke performs.
 */
package app.dispatch2;

import events.ConfigCallbacks;

import player.PlayerEvents;
import player.PlayerInfo;

import yads.ce2;
import yads.me2;
import yads.mf1;
import yads.zn0;

public final class ActionInvoker implements mf1, ConfigCallbacks.ConfigCallback {
    public final int kind;
    public final Object target;

    public ActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 hands the target and the argument to zn0.i. Every other kind treats the target as
        // PlayerInfo and pushes its details to the listener passed in.
        switch (this.kind) {
            case 0:
                zn0.i((ce2) this.target, (me2) obj);
                return;
            default:
                ((PlayerEvents.Listener) obj).onDetailsChanged(((PlayerInfo) this.target).details);
                return;
        }
    }
}
