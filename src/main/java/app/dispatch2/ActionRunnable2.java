/*
 * Runnable that chooses one of four actions by its kind code and applies it to the single stored
 * target, casting target to the type that action needs. Kind 2 ends a pending intent request: it
 * logs a warning naming the intent's action and completes the request's completion with null.
 */
package app.dispatch2;

import android.util.Log;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

import messaging.FontSourceHolder;

import yads.ek2;
import yads.wc2;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 takes the default branch, so target must then be a
        // MaxAdViewImpl or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((ek2) this.target).f();
                return;
            case 1:
                wc2.a((wc2) this.target);
                return;
            case 2:
                FontSourceHolder.IntentRequest holder = (FontSourceHolder.IntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + holder.intent.getAction() + " finishing.");
                holder.completion.trySetResult(null);
                return;
            default:
                MaxAdViewImpl.k((MaxAdViewImpl) this.target);
                return;
        }
    }
}
