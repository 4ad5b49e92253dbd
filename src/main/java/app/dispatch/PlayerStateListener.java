/*
 * Lets one stored object serve three callback roles; each interface method casts the shared field
 * to the type its own role needs. An instance therefore works only for the role matching what it
 * was built with, and calling another role's method throws ClassCastException.
 */
package app.dispatch;

import android.app.usage.UsageStatsManager;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.d2;
import io.appmetrica.analytics.impl.v2_2;

public final class PlayerStateListener implements FunctionWithThrowable, ListenerSet.Event, SuccessContinuation {
    public final Object b;

    public PlayerStateListener(Object obj) {
        this.b = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Passes the stored state, together with each listener the listener set delivers, to a
        // static helper.
        SimpleBasePlayer.b((SimpleBasePlayer.State) this.b, (Player.Listener) obj);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        return v2_2.c((d2) this.b, (UsageStatsManager) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2 configResult = (com.google.firebase.remoteconfig.internal.b_2) obj;
        // Returns an already-completed task holding the stored object, so the continuation
        // finishes without waiting on further work.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.b);
    }
}
