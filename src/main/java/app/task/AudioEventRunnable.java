/*
 * Runnable that defers one of two static calls picked by kind. Kind 0 passes an exception to a
 * method on the Media3 audio event dispatcher, and any other kind passes a ProductInfo to a method
 * of j_2. run only casts and forwards its stored objects, so each kind must be built with payloads
 * of the matching types.
 */
package app.task;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import io.appmetrica.analytics.billing.impl.j_2;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

// Runs one of several deferred calls, chosen by kind.
public final class AudioEventRunnable implements Runnable {
    /**
     * Only 0 is tested, so values such as 1 or 5 all take the j_2 branch.
     */
    public final int kind;
    public final Object first, second;

    public AudioEventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            default:
                j_2.a((j_2) this.first, (ProductInfo) this.second);
                return;
        }
    }
}
