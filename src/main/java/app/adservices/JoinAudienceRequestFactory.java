/*
 * Returns a new JoinCustomAudienceRequest.Builder from the Android ad services API on each call.
 */
package app.adservices;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinAudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder createBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
