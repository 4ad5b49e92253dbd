/*
 * Static helper that returns a new WebTriggerRegistrationRequest.Builder on each call.
 */
package measurement;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistrationFactory {
   public WebTriggerRegistrationFactory() {
   }

   /**
    * The raw list must hold WebTriggerParams for the platform builder, and destination is the Uri
    * the triggers are registered for.
    */
   public static WebTriggerRegistrationRequest.Builder newBuilder(List params, Uri destination) {
      return new WebTriggerRegistrationRequest.Builder(params, destination);
   }
}
