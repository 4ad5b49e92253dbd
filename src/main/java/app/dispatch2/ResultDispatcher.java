/*
 * Runs one deferred call chosen by kind: report an Exception to a cj3, hand n7_2 and tk2 to tk2.a,
 * fill a DeferredProvider once, or unpack a Pair into z on an EventForwarder's drmDispatcher.
 */
package app.dispatch2;

import M4.y_2;

import android.util.Pair;

import components.DeferredProvider;

import inject.Deferred;
import inject.ValueProvider;

import playback.SourceRegistry;

import yads.cj3;
import yads.n7_2;
import yads.tk2;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResultDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((cj3) this.target).a((Exception) this.argument);
                return;
            case 1:
                tk2.a((n7_2) this.target, (tk2) this.argument);
                return;
            case 2:
                DeferredProvider provider = (DeferredProvider) this.target;
                ValueProvider value = (ValueProvider) this.argument;
                // A provider may be filled only once. Any delegate other than EMPTY means provide
                // already ran, so a second call throws before touching the handler.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.Handler handler;
                // Under the provider's lock, the handler is taken and cleared and the delegate is
                // set in one step. The handler is then called after the lock is released.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                handler.handle(value);
                return;
            default:
                com.google.android.exoplayer2.drm.d_2 drmDispatcher = ((SourceRegistry.EventForwarder) this.target).outer.drmDispatcher;
                Pair pair = (Pair) this.argument;
                drmDispatcher.z(((Integer) pair.first).intValue(), (y_2.b_2) pair.second);
                return;
        }
    }
}
