/*
 * Runs one of two static actions on a stored target, chosen by kind. Kind 0 passes the target as a
 * RippleHostView, and any other value passes it as a QueryInterceptorStatement. A target of the
 * wrong type fails with ClassCastException when run.
 */
package app.util.callbacks;

import androidx.compose.material.ripple.RippleHostView;
import androidx.room.QueryInterceptorStatement;

public final class DispatchingRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RippleHostView.a((RippleHostView) this.target);
                return;
            default:
                QueryInterceptorStatement.a((QueryInterceptorStatement) this.target);
                return;
        }
    }
}
