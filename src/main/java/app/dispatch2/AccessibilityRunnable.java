/*
 * Defers one of three static calls as a Runnable. run() casts the stored target to the type its
 * kind picks and passes it to that type's static method.
 */
package app.dispatch2;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import yads.vk2;

public final class AccessibilityRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public AccessibilityRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                vk2.b((vk2) this.target);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            // Every kind other than 0 and 1 lands here, so the target must then be a
            // com.applovin.impl.sdk.k, or the cast throws ClassCastException.
            default:
                com.applovin.impl.sdk.k.k((com.applovin.impl.sdk.k) this.target);
                return;
        }
    }
}
