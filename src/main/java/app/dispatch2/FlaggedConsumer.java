/*
 * Consumer that passes each incoming event, cast to af, to kb0.b together with the sink, flag and
 * mode fixed at construction.
 */
package app.dispatch2;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class FlaggedConsumer implements mf1 {
    public final ye sink;
    public final boolean flag;
    public final int mode;

    public FlaggedConsumer(int mode, ye sink, boolean flag) {
        this.sink = sink;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final void invoke(Object o) {
        int mode = this.mode;
        af event = (af) o;
        kb0.b(sink, flag, mode, event);
    }
}
