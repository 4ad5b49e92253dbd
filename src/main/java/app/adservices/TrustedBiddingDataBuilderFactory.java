/*
 * Returns a new TrustedBiddingData.Builder from the Android ad services API on each call.
 */
package app.adservices;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingDataBuilderFactory {
    public static TrustedBiddingData.Builder createBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
