/*
 * Casts any object to WindowInsetsAnimationControlListener; a wrong type throws ClassCastException
 * and null passes through.
 */
package app.ui;

import android.view.WindowInsetsAnimationControlListener;

public final class ControlListenerCaster {

    public static WindowInsetsAnimationControlListener asControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
