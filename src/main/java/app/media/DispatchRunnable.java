/*
 * Defers one of three calls until the Runnable runs. Type 0 hands the DRM event dispatcher in
 * target and the listener in arg to its static helper f. Type 1 calls d on target with arg. Every
 * other type adds a provider to a shared set. Each branch casts target and arg, so a caller must
 * pair each type with matching objects or run throws ClassCastException.
 */
package app.media;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import yads.cj3;
import yads.pa0;

// Runs one of several deferred calls, selected by type.
public final class DispatchRunnable implements Runnable {
    public final int type;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    public final Object arg;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg);
                break;
            case 1:
                ((cj3) this.target).d((pa0) this.arg);
                break;
            default:
                J6.q set = (J6.q) this.target;
                j7.b_2 provider = (j7.b_2) this.arg;
                // Holding the set's monitor makes the null check of b and the add that follows one
                // step for any code that also locks on this set.
                synchronized (set) {
                    // Queue the provider until the values are available, else add its value directly.
                    if (set.b == null) {
                        set.a.add(provider);
                    } else {
                        set.b.add(provider.get());
                    }
                }
                break;
        }
    }
}
