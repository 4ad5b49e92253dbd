/*
 * Static helper that returns a new WebSourceParams.Builder for the given registration Uri on every
 * call.
 */
package measurement;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsFactory {
   public WebSourceParamsFactory() {
   }

   public static WebSourceParams.Builder newBuilder(Uri uri) {
      return new WebSourceParams.Builder(uri);
   }
}
