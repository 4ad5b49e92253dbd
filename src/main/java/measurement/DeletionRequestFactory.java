/*
 * Static helper that returns a new, empty DeletionRequest.Builder from the Android measurement API
 * on every call.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {
   public DeletionRequestFactory() {
   }

   public static DeletionRequest.Builder newBuilder() {
      return new DeletionRequest.Builder();
   }
}
