/*
 * One target serves two callbacks: a returns bw0.a of the given long, and invoke passes the target
 * as ye and the argument as af to kb0.c.
 */
package app.dispatch2;

import yads.af;
import yads.bw0;
import yads.kb0;
import yads.mf1;
import yads.qp;
import yads.ye;

public final class ExoMediaCallbackAdapter implements mf1, qp {
    public final Object target;

    public ExoMediaCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // yads.qp
    public final long a(long p0) {
        return ((bw0) this.target).a(p0);
    }

    @Override // yads.mf1
    public final void invoke(Object p0) {
        kb0.c((ye) this.target, (af) p0);
    }
}
