/*
 * Returns a new LeaveCustomAudienceRequest.Builder from the Android ad services API each time it
 * is called.
 */
package app.adservices;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequestFactory {
    public static LeaveCustomAudienceRequest.Builder createBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
