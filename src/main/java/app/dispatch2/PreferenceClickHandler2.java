/*
 * Adapts two captured objects to three callback styles: a k5.q.b_2 method that wraps flags with
 * p's f field into an n4 event, an invoke that forwards an exception or MediaMetadata, and a click
 * listener for a PremiumPreference.
 */
package app.dispatch2;

import Qb.r_2;

import android.app.Activity;
import android.content.Context;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.preference.Preference;

import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference;

import app.player.analytics.p;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.ye;

public final class PreferenceClickHandler2 implements mf1, Preference.OnPreferenceClickListener, k5.q.b_2, ListenerSet.Event {
    /**
     * Read only by invoke; the other two methods ignore it.
     */
    public final int kind;
    public final Object ownerObj;
    public final Object msgObj;

    public PreferenceClickHandler2(int kind, Object ownerObj, Object msgObj) {
        this.kind = kind;
        this.ownerObj = ownerObj;
        this.msgObj = msgObj;
    }

    @Override
    public void a(Object a, k5.k flags) {
        // ownerObj must be a p and msgObj an m4.e here, whatever kind holds.
        n4.b_2 listener = (n4.b_2) a;
        n4.b_2.b_3 events = new n4.b_2.b_3(flags, ((p) ownerObj).f);
        listener.d((m4.e) msgObj, events);
    }

    @Override
    public void invoke(Object a) {
        switch (kind) {
            case 0: {
                Exception ex = (Exception) msgObj;
                af lo = (af) a;
                kb0.d((ye) ownerObj, ex, lo);
                break;
            }
            default: {
                MediaMetadata md = (MediaMetadata) msgObj;
                AnalyticsListener listener = (AnalyticsListener) a;
                DefaultAnalyticsCollector.F(
                        (AnalyticsListener.EventTime) ownerObj, md, listener);
                break;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference a) {
        r_2.g(a, "preference");
        PremiumPreference pp = (PremiumPreference) ownerObj;
        final boolean r;
        // When b() is false the click goes to the preference's own listener in field e, returning
        // false if none is set; otherwise the click is consumed.
        if (!pp.b()) {
            final Preference.OnPreferenceClickListener clickListener = pp.e;
            r = clickListener != null ? clickListener.onPreferenceClick(a) : false;
        } else {
            Context ctx = (Context) msgObj;
            // The call runs only for an Activity context, but true is returned either way; for key
            // "theme" the label passed is PREFERENCE followed by "_theme".
            if ((ctx instanceof Activity)) {
                com.zipoapps.premiumhelper.b_2.a_2.a().J.b(ctx, Q9.a_2.a_3.PREFERENCE + "_" + pp.getKey());
            }
            r = true;
        }
        return r;
    }
}
