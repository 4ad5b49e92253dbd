/*
 * Carries an owner and an index into a callback whose target routine is chosen by kind.
 */
package app.dispatch2;

import yads.af;
import yads.ce2;
import yads.kb0;
import yads.me2;
import yads.mf1;
import yads.ye;
import yads.zn0;

public final class IndexedInvoker implements mf1 {
    public final int kind;
    public final Object owner;
    public final int index;

    public IndexedInvoker(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 sends them to kb0.a and every other kind sends them to zn0.a. In both cases the
        // argument comes last.
        switch (this.kind) {
            case 0:
                kb0.a((ye) this.owner, this.index, (af) obj);
                return;
            default:
                zn0.a((ce2) this.owner, this.index, (me2) obj);
                return;
        }
    }
}
