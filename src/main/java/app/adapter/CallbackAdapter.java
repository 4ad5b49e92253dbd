/*
 * Single-value adapter that serves either as a colour-space DoubleFunction over TransferParameters
 * or as an s4_2.b_2 callback forwarding to w1_2.g. The stored value must match the interface in
 * use.
 */
package app.adapter;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.applovin.impl.s4_2;
import com.applovin.impl.w1_2;

public final class CallbackAdapter implements DoubleFunction, s4_2.b_2 {
    // holds whatever the interface in use needs
    public final Object value;

    public CallbackAdapter(Object obj) {
        this.value = obj;
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        // Both object arguments are cast to Void, so any non-null argument throws
        // ClassCastException.
        w1_2.g((w1_2) value, z, (Void) obj, (Void) obj2);
    }

    @Override
    public final double invoke(double d) {
        return Rgb.Companion.c((TransferParameters) this.value, d);
    }
}
