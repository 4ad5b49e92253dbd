/*
 * Defers one of three calls until the Runnable runs. Type 0 notifies a DRM listener through a
 * static dispatcher helper. Type 1 calls c on target with arg. Every other type passes the two
 * halves of a Pair to a dispatcher reached through the outer instance of target.
 */
package app.media;

import M4.y_2;

import android.util.Pair;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import m4.k0_2;

import yads.cj3;
import yads.pa0;

// Runs one of several deferred calls, selected by type.
public final class PairDispatchRunnable implements Runnable {
    public final int type;

    public PairDispatchRunnable(int i, Object obj, Object obj2) {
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
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.arg);
                break;
            case 1:
                ((cj3) this.target).c((pa0) this.arg);
                break;
            default:
                // The dispatcher is field h of target's enclosing instance, so target must be a
                // k0_2.a_2.
                com.google.android.exoplayer2.drm.d_2 dispatcher = ((k0_2.a_2) this.target).this$0.h;
                Pair pair = (Pair) this.arg;
                // The pair's first value must be an Integer and its second a y_2.b_2, passed to k
                // in that order.
                dispatcher.k((Integer) pair.first, (y_2.b_2) pair.second);
                break;
        }
    }
}
