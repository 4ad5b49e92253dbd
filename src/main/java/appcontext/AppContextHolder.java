package appcontext;

import android.content.Context;

/**
 * Process-wide application context, set by App.onCreate before anything reads it.
 */
public final class AppContextHolder {
    public static Context ContextHolder;
}
