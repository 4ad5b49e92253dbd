/*
 * Uses its stored target in two ways. a() treats it as the J6.w key for an Executor and builds an
 * h7.d_2 from container lookups, while invoke() treats it as a ce2 and forwards to yads.zn0.d.
 */
package app.dispatch2;

import yads.me2;

public final class ExecutorHolder implements yads.mf1, J6.e {
    public final java.lang.Object target;

    public ExecutorHolder(java.lang.Object obj) {
        this.target = obj;
    }

    @Override // J6.e
    public java.lang.Object a(J6.x_2 container) {
        return new h7.d_2(container.b(android.content.Context.class), container.b(C6.e.class).d(), container.f(J6.w.a(h7.e.class)), container.d(t7.g_2.class), (java.util.concurrent.Executor) container.a((J6.w) this.target));
    }

    @Override // yads.mf1
    public void invoke(java.lang.Object obj) {
        yads.zn0.d((yads.ce2) this.target, (me2) obj);
    }
}
