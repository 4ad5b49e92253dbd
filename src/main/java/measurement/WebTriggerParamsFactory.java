/*
 * Static helper that returns a new WebTriggerParams.Builder for the given registration Uri on
 * every call.
 */
package measurement;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsFactory {
   public WebTriggerParamsFactory() {
   }

   public static WebTriggerParams.Builder newBuilder(Uri uri) {
      return new WebTriggerParams.Builder(uri);
   }
}
