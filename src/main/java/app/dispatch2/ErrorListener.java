/*
 * Forwards each invoked value, cast to me2, together with the stored ce2 target to yads.zn0.f.
 */
package app.dispatch2;

import yads.me2;

public final class ErrorListener implements yads.ta0, yads.mf1 {
    public final java.lang.Object target;

    public ErrorListener(java.lang.Object obj) {
        this.target = obj;
    }

    @Override // yads.mf1
    public void invoke(java.lang.Object obj) {
        yads.zn0.f((yads.ce2) this.target, (me2) obj);
    }
}
