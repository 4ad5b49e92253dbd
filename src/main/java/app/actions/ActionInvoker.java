/*
 * Takes an action as its single argument, wraps it in an ActionOwner$RunOnMain and hands that,
 * with the owner's scope, to ld.g_2.c. It returns H_2.a every time.
 */
package app.actions;

import Ab.H_2;

import ld.a0_2;

public final class ActionInvoker implements Pb.l_2 {
    public final ActionOwner owner;

    public ActionInvoker(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        Pb.a_2 action = (Pb.a_2) obj;
        Qb.r_2.g(action, "it");
        qd.d_2 scope = this.owner.scope;
        td.c_2 dispatcher = a0_2.a;
        ld.g_2.c(scope, qd.q.a.G(), null, new ActionOwner$RunOnMain(action, null), 2);
        return H_2.a;
    }
}
