package app.dispatch2;

import android.media.metrics.LogSessionId;

public final class SessionIdHelper {
    /** Reads {@code LogSessionId.LOG_SESSION_ID_NONE}; the value is not used. */
    public static void logSessionNone() {
        // LogSessionId exists only from API level 31, so older devices lack this class.
        LogSessionId logSesionId = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
