// Stand-in for the PremiumHelper library (not served): its analytics sink. Nothing is sent
// anywhere; each event is written to the log under the sink's tag.
package analytics;

import android.util.Log;

import java.util.Map;

public final class Analytics {
    private final String tag;

    public Analytics(String tag) {
        this.tag = tag;
    }

    /**
     * Logs an event with its optional parameters. The last argument is the default-argument mask
     * the callers pass along; the stand-in has no defaulted arguments to fill in.
     */
    public static void logEvent(Analytics analytics, String event, Map<String, ?> params, int defaults) {
        analytics.a(event, params);
    }

    /**
     * Logs an event with its parameters; a null or empty map logs the name alone.
     */
    public void a(String event, Map<String, ?> params) {
        Log.i(this.tag, params == null || params.isEmpty() ? event : event + " " + params);
    }
}
