/*
 * Exposes one stored value either as a DoubleFunction backed by TransferParameters or as a Play
 * services success listener that forwards each task result to a ResultCallback.
 */
package app.adapter;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.android.gms.tasks.OnSuccessListener;

import callbacks.ResultCallback;

public final class TransferFunctionAdapter implements DoubleFunction, OnSuccessListener {
    // holds whatever the interface in use needs
    public final Object value;

    public TransferFunctionAdapter(Object obj) {
        this.value = obj;
    }

    @Override
    public final double invoke(double d) {
        return Rgb.Companion.b((TransferParameters) this.value, d);
    }

    /**
     * The result object is passed on without a cast; only the stored value is cast, to
     * ResultCallback.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((ResultCallback) this.value).invoke(obj);
    }
}
