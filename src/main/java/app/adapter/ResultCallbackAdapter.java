/*
 * Adapter over one stored value that can act as a DoubleFunction, an s3.b_2 mapping or a Play
 * services success listener. Each method reads the value as a different type (UnaryFunction, Long
 * or SuccessCallback), so an instance serves only the role whose type was stored.
 */
package app.adapter;

import callbacks.SuccessCallback;
import functions.UnaryFunction;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.applovin.impl.s3;
import com.applovin.impl.u3_2;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallbackAdapter implements DoubleFunction, s3.b_2, OnSuccessListener {
    // holds whatever the interface in use needs
    public final Object value;

    public ResultCallbackAdapter(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object a(Object obj) {
        // Both the stored value and the argument must be Long, and u3_2.c's result is returned
        // unchanged.
        return u3_2.c((Long) this.value, (Long) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessCallback) this.value).invoke(obj);
    }

    @Override
    public final double invoke(double d) {
        return Rgb.h((UnaryFunction) this.value, d);
    }
}
