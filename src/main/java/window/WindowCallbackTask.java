/*
 * Packs four deferred tasks into one Runnable, chosen by the kind given at construction, and casts
 * target and argument to whatever that task needs. Kinds 0 and 1 and the default hand both objects
 * to a static helper. Kind 2 runs the target Runnable and then settles a future reached through
 * the argument.
 */
package window;

import futures.FutureSource$Callback;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import io.appmetrica.analytics.impl.jg;
import io.appmetrica.analytics.impl.tg;

public final class WindowCallbackTask implements Runnable {
    // Selects which of the bundled tasks this instance runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public WindowCallbackTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2, (WindowLayoutInfo) obj);
                return;
            case 1:
                jg.b((tg) obj2, (Throwable) obj);
                return;
            case 2:
                Runnable runnable = (Runnable) obj2;
                // The future is read before the task runs, so an argument of the wrong type fails
                // before the Runnable starts.
                AbstractResolvableFuture abstractResolvableFuture = ((FutureSource$Callback) obj).this$0;
                try {
                    runnable.run();
                    // The future completes with null only after run returns normally; an Exception
                    // from run completes it exceptionally instead, while an Error is not caught
                    // and escapes this method.
                    abstractResolvableFuture.set(null);
                    return;
                } catch (Exception e) {
                    abstractResolvableFuture.setException(e);
                    return;
                }
            default:
                // Every kind above 2 and every negative kind ends up here, so the target must be a
                // NetworkTypeObserver and the argument its Listener.
                NetworkTypeObserver.a((NetworkTypeObserver) obj2, (NetworkTypeObserver.Listener) obj);
                return;
        }
    }
}
