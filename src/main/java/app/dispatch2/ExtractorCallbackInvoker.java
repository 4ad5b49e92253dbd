/*
 * Binds a ye source, an index and a flag. On each invoke it forwards them, with the event cast to
 * af, to kb0.a in the order source, index, flag, event.
 */
package app.dispatch2;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class ExtractorCallbackInvoker implements mf1 {
    public final ye target;
    public final int index;
    public final boolean flag;

    public ExtractorCallbackInvoker(int i, ye source, boolean z) {
        this.target = source;
        this.index = i;
        this.flag = z;
    }

    @Override // yads.mf1
    public final void invoke(Object obj) {
        boolean z = this.flag;
        af event = (af) obj;
        kb0.a(this.target, this.index, z, event);
    }
}
