/*
 * Wraps one stored object as several callback types. target holds a Runnable, a state, a launcher
 * callback, a Context or an EventListener, depending on which interface the caller uses. type
 * matters only to invoke. Every method casts target, so an object must be paired with the
 * interface whose methods expect it.
 */
package app.settings;

import Pb.l_2;

import Qb.r_2;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.preference.Preference;

import com.applovin.impl.s4_2;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;

import m4.U_2;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class AppCallbackAdapter implements EventListener.Factory, mf1, okhttp3.EventListener.Factory, ActivityResultCallback, Preference.OnPreferenceClickListener, s4_2.b_2, ListenerSet.Event {
    public final int type;

    public AppCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final Object target;

    @Override // com.applovin.impl.s4_2.b_2
    public void a(boolean z, Object obj, Object obj2) {
        // Forwards the flag and both values, together with target cast to a Runnable, to a static
        // helper.
        s4_2.c((Runnable) this.target, z, obj, obj2);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Type 1 passes target and the listener to a static helper; every other type, 0 included,
        // gives a player listener the stored SimpleBasePlayer.State.
        switch (this.type) {
            case 1:
                kb0.d((ye) this.target, (af) obj);
                break;
            default:
                SimpleBasePlayer.q((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                break;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResultCallerKt.b((l_2) this.target, obj);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference it) {
        // Null-checks the clicked preference under the name "it" before any other step.
        r_2.g(it, "it");
        com.zipoapps.premiumhelper.b_2.O.getClass();
        com.zipoapps.premiumhelper.b_2.a_2.a().L.getClass();
        // Builds the store's subscriptions page link with this app's package name as the package
        // query value.
        String url = U_2.a("https://play.google.com/store/account/subscriptions?package=", ((Context) this.target).getPackageName());
        // Opens that link with the Context in target; returning true tells the preference
        // framework the click was handled.
        com.zipoapps.premiumhelper.b_2.a_2.a().f.g((Context) this.target, url);
        return true;
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Both create overloads build each call's listener from the one stored listener; target
        // must be the EventListener type of whichever client copy calls.
        return Util.a((EventListener) target, call);
    }

    @Override // okhttp3.EventListener.Factory
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.internal.Util.a((okhttp3.EventListener) target, call);
    }
}
