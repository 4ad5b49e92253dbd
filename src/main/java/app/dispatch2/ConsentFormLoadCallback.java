/*
 * Packs a kind, an owner and a payload into one object that can act as an mf1 callback, as a
 * ListenerSet event or as a consent-form load listener. The meaning of the fields depends on the
 * entry point. invoke reads them according to kind, while the load listener casts them to the
 * consent owner and its request type.
 */
package app.dispatch2;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import yads.af;
import yads.kb0;
import yads.mf1;
import yads.pa0;
import yads.ye;

public final class ConsentFormLoadCallback implements mf1, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ConsentFormLoadCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 passes the owner, the payload as pa0 and the argument to kb0.c. Any other kind
        // reports a playback error to the listener through DefaultAnalyticsCollector.k0.
        switch (this.kind) {
            case 0:
                pa0 function1 = (pa0) this.payload;
                kb0.c((ye) this.owner, function1, (af) obj);
                return;
            default:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.owner, (PlaybackException) this.payload, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Kind is ignored here; the loaded form is forwarded together with the owner and the
        // payload.
        com.applovin.impl.privacy.cmp.a_2.e((com.applovin.impl.privacy.cmp.a_2) this.owner, (com.applovin.impl.privacy.cmp.a_2.a_3) this.payload, consentForm);
    }
}
