/*
 * Defers one of two three-argument calls until the Runnable runs. Type 0 passes a DRM event
 * dispatcher, a listener and an exception to the dispatcher's static helper e. Every other type
 * unpacks a pair of values and passes them, with extra, to n on arg.
 */
package app.media;

import M4.E_2;
import M4.v;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

// Runs one of several deferred calls, selected by type.
public final class EventDispatchRunnable implements Runnable {
    public final int type;

    public EventDispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
        this.extra = obj3;
    }

    public final Object extra;
    public final Object target;
    public final Object arg;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg, (Exception) this.extra);
                break;
            default:
                // Here target must hold the two values in fields a and b, arg must be an E_2, and
                // extra a v.
                E_2.a_2 listenerAndEvent = (E_2.a_2) this.target;
                Object obj = this.arg;
                ((E_2) obj).n(listenerAndEvent.a, listenerAndEvent.b, (v) this.extra);
                break;
        }
    }
}
