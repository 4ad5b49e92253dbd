/*
 * Binds a ye, a timestamp and a position, then on each invoke passes them with the incoming af to
 * kb0.a.
 */
package app.dispatch2;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class BoundInvoker implements mf1 {
    public final ye exo;
    public final long afTimeUs;
    public final int count;

    public BoundInvoker(int position, long afTimeUs, ye exo) {
        this.exo = exo;
        this.afTimeUs = afTimeUs;
        // The constructor's position argument is kept under the name count.
        this.count = position;
    }

    @Override
    public final void invoke(Object obj) {
        af format = (af) obj;
        kb0.a(exo, afTimeUs, count, format);
    }
}
