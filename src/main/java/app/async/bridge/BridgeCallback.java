/*
 * Adapts one stored pair of objects, an owner and an argument, to three unrelated callback
 * interfaces, and each callback passes both values to a static helper after casting them to the
 * types that helper takes. The callback that gets invoked decides which types the two fields must
 * hold. If the fields were built with other types, the mismatch shows up only as a
 * ClassCastException when the callback runs.
 */
package app.async.bridge;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import coroutines.PendingResult;

public final class BridgeCallback implements CallbackToFutureAdapter.Resolver, UserMessagingPlatform.OnConsentFormLoadFailureListener, ListenerSet.Event {
    public final Object owner;
    public final Object argument;

    public BridgeCallback(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The owner must be a PendingResult, and whatever the helper returns goes back to
        // CallbackToFutureAdapter unchanged.
        return CoroutineAdapterKt.a((PendingResult) owner, argument, completer);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.X(
                (AnalyticsListener.EventTime) owner,
                (DecoderCounters) argument,
                analyticsListener
        );
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.a((com.applovin.impl.privacy.cmp.a_2) owner,
                (com.applovin.impl.privacy.cmp.a_2.a_3) argument, formError);
    }
}
