/*
 * Handles the outcome of a single permission request kept in a K9.j_2 requester. On a grant it
 * runs the granted callback, logs "Permissions_granted" with the request stage, and passes the
 * permission and "true" to ya.F_2.a. On a denial it logs "Permissions_not_granted" and then runs
 * either the rationale or the denied callback. The same class also serves as a yads.mf1 and as a
 * density converter for other targets.
 */
package app.dispatch2;

import K9.i_2;

import ya.G;

import yads.me2;

public final class PermissionResultHandler implements yads.mf1, androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public PermissionResultHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Scales by the target's display density, e.g. 8 at density 2.0 gives 16.
     */
    public float toPixels(float f) {
        return ((we.v) this.target).k.getDensity() * f;
    }

    @Override // yads.mf1
    public void invoke(Object obj) {
        yads.zn0.h((yads.ce2) this.target, (me2) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // A null result throws NullPointerException on unboxing before any callback runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        K9.j_2 requester = (K9.j_2) this.target;
        String permission = requester.d;
        G stage = requester.e;
        if (booleanValue) {
            I.J_2 grantedCallback = requester.f;
            if (grantedCallback != null) {
                grantedCallback.invoke(requester);
            }
            // The getClass() calls throw NullPointerException on a null singleton or analytics
            // reference before the event is logged.
            com.zipoapps.premiumhelper.b_2.O.getClass();
            Q9.a_2 analytics = com.zipoapps.premiumhelper.b_2.a_2.a().n;
            analytics.getClass();
            Qb.r_2.g(stage, "stage");
            java.util.Map map = J6.s_2.b("stage", stage.getValue());
            G9.a_2.c(analytics.a, "Permissions_granted", map, 4);
            com.zipoapps.premiumhelper.b_2.O.getClass();
            com.zipoapps.premiumhelper.b_2 premiumHelper = com.zipoapps.premiumhelper.b_2.a_2.a();
            java.util.LinkedHashMap linkedHashMap = ya.F_2.c;
            premiumHelper.r.getClass();
            ya.F_2.a(permission, "true");
        }
        else {
            com.zipoapps.premiumhelper.b_2.O.getClass();
            Q9.a_2 analytics2 = com.zipoapps.premiumhelper.b_2.a_2.a().n;
            analytics2.getClass();
            Qb.r_2.g(stage, "stage");
            G9.a_2.c(analytics2.a, "Permissions_not_granted", J6.s_2.b("stage", stage.getValue()), 4);
            // Asks the framework whether a rationale should be shown for this permission in
            // activity b. If so, the rationale callback runs; otherwise the denied callback
            // receives the negation of c, so a c of true delivers false.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(requester.b, permission)) {
                J.a_2 rationaleCallback = requester.g;
                if (rationaleCallback != null) {
                    rationaleCallback.invoke(requester);
                }
            }
            else {
                i_2 deniedCallback = requester.i;
                if (deniedCallback != null) {
                    deniedCallback.invoke(requester, !requester.c);
                }
            }
        }
        // Cleared in both branches, so c is false after every result whichever callback ran.
        requester.c = false;
    }
}
