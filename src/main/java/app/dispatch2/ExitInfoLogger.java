/*
 * Calls getReason on the given exit record and returns nothing.
 */
package app.dispatch2;

import android.app.ApplicationExitInfo;

public final class ExitInfoLogger {
    public static void readExitReason(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.getReason();
    }
}
