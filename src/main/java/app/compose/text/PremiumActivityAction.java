/*
 * Zero-argument action over one stored target, with the branch set by kind. Kind 0 returns
 * LongPressTextDragObserverKt.g of a TextDragObserver. Any other kind treats the target as a
 * HostActivity, fetches a helper instance and passes the activity to that helper's k method,
 * returning Unit.
 */
package app.compose.text;

import functions.Function0;

import kotlin.Unit;

import ui.HostActivity;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import com.zipoapps.premiumhelper.b_2;

public final class PremiumActivityAction implements Function0 {
    private final Object target;

    public PremiumActivityAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.g((TextDragObserver) this.target);
            default:
                int i = HostActivity.classInit;
                HostActivity activity = (HostActivity) this.target;
                // Calling getClass on the cast target throws NullPointerException when it is null,
                // before any helper call runs.
                activity.getClass();
                b_2.O.getClass();
                // The helper is fetched from b_2.a_2.a() on each invocation rather than kept in a
                // field.
                b_2 helper = b_2.a_2.a();
                helper.k(activity);
                return Unit.INSTANCE;
        }
    }

    private final int kind;
}
