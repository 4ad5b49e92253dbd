/*
 * Adapts one owner object to two callbacks. A drawable goes to tu0.a with the owner cast to tu0,
 * and a newly available native component is stored in the owner cast to NativeComponentProxy. The
 * owner's type must match the callback that is actually invoked, or the cast throws.
 */
package app.dispatch2;

import android.graphics.drawable.Drawable;
import android.util.Log;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import deferred.Deferred;
import deferred.Provider;

import yads.t31;
import yads.tu0;

public final class DrawableCallback implements t31, Deferred.Handler {
    public final Object owner;

    public DrawableCallback(Object owner) {
        this.owner = owner;
    }

    @Override // yads.t31
    public void a(Drawable drawable) {
        tu0.a((tu0) this.owner, drawable);
    }

    @Override // deferred.Deferred.Handler
    public void onAvailable(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.owner;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.availableComponent.set((NativeComponent) provider.get());
    }
}
