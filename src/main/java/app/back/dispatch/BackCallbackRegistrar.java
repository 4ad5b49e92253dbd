/*
 * Registers a back-invocation callback on a window dispatcher at priority 0, which is the
 * platform's default priority.
 */
package app.back.dispatch;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }
}
