/*
 * Kind 0 forwards the view and the t1 target to t1.a. Any other kind flips a flag in the state
 * held by the secret settings activity's screen model, reached through its c, and loops until
 * state.c(value, newValue) returns true.
 */
package app.dispatch2;

import android.view.View;

import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

import od.j0_2;

import yads.t1;

public final class SecretSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SecretSettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                t1.a((t1) obj, view);
                return;
            default:
                int i = PhSecretSettingsActivity.f;
                j0_2 state = ((com.zipoapps.premiumhelper.ui.settings.secret.d_2) ((PhSecretSettingsActivity) obj).c.getValue()).a;
                // Toggles the flag of the current state and retries until the update is applied atomically.
                while (true) {
                    Object value = state.getValue();
                    com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2 stateValue = (com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2) value;
                    // The d_3 variant keeps a, c and d and inverts b; its constructor takes b
                    // last.
                    if (stateValue instanceof com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.d_3) {
                        com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.d_3 listState = (com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.d_3) stateValue;
                        stateValue = new com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.d_3(listState.a, listState.c, listState.d, !listState.b);
                    } else if (stateValue instanceof com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.c_2) {
                        com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.c_2 compactState = (com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.c_2) stateValue;
                        stateValue = new com.zipoapps.premiumhelper.ui.settings.secret.d_2.b_2.c_2(compactState.a, !compactState.b);
                    }
                    // A false result restarts the loop with a fresh read, so the flip is
                    // recomputed from the latest state rather than a stale one.
                    if (state.c(value, stateValue)) {
                        return;
                    }
                }
        }
    }
}
