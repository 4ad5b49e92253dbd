/*
 * Serves two callback interfaces with the same stored pair. a() reads the pair as n_2 and sdk.k,
 * while invoke() reads it as ye and pn0, so the stored objects must match whichever interface the
 * caller uses.
 */
package app.dispatch2;

public final class ActivityCallback implements yads.mf1, com.applovin.impl.d_2.b_2 {
    public final java.lang.Object target;
    public final java.lang.Object argument;

    public ActivityCallback(java.lang.Object obj, java.lang.Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.applovin.impl.d_2.b_2
    public void a(android.app.Activity activity) {
        // The incoming Activity is narrowed to MaxDebuggerAdUnitWaterfallsListActivity, so any
        // other activity throws ClassCastException.
        com.applovin.impl.q.d((com.applovin.impl.n_2) this.target, (com.applovin.impl.sdk.k) this.argument, (com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // yads.mf1
    public void invoke(java.lang.Object obj) {
        yads.kb0.b((yads.ye) this.target, (yads.pn0) this.argument, (yads.af) obj);
    }
}
