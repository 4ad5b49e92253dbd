/*
 * Defers one of three static calls until run. It holds a receiver and up to three arguments as
 * untyped fields and picks the call by kind: kinds 0 and 1 each name a call, and any other kind
 * takes the default. The typed constructor fixes kind 1 and stores the image URL as the first
 * argument and the loader as the second, which is where that branch reads them.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.i_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.yandex.div.core.images.DivImageDownloadCallback;

import io.appmetrica.analytics.impl.F0_2;

import support.ValueRef;

import yads.nh0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object receiver;
    public final Object secondArg;
    public final Object thirdArg;

    public CallbackRunnable(ValueRef holder, nh0 loader, String imageUrl, DivImageDownloadCallback callback) {
        this.kind = 1;
        this.receiver = holder;
        this.secondArg = loader;
        this.firstArg = imageUrl;
        this.thirdArg = callback;
    }

    /**
     * No types are checked here; if the stored objects do not match the kind, the
     * ClassCastException appears only when run executes.
     */
    public CallbackRunnable(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                F0_2.a((F0_2) this.receiver, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 1:
                // The call's argument order differs from the field order: the loader, held in the
                // second field, is passed before the URL, held in the first.
                nh0.a((ValueRef) this.receiver, (nh0) this.secondArg, (String) this.firstArg, (DivImageDownloadCallback) this.thirdArg);
                return;
            default:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.receiver, (Activity) this.firstArg, (Context) this.secondArg, (i_2) this.thirdArg);
                return;
        }
    }
}
