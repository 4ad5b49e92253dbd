/*
 * Holds one untyped value and exposes it either as a DoubleFunction over TransferParameters or as
 * a Play services success listener for an AppSetIdInfo result. Which role works depends on the
 * stored value, because each method casts it.
 */
package app.adapter;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import platform.info.ConsumerHolder;

public final class AppSetIdListener implements DoubleFunction, OnSuccessListener {
    // holds whatever the interface in use needs
    public final Object value;

    public AppSetIdListener(Object obj) {
        this.value = obj;
    }

    @Override
    public final double invoke(double d) {
        return Rgb.Companion.f((TransferParameters) this.value, d);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to AppSetIdInfo and passed with the stored ConsumerHolder to its
        // static handler, so a stored value of any other type throws ClassCastException.
        ConsumerHolder.onAppSetIdInfo((ConsumerHolder) this.value, (AppSetIdInfo) obj);
    }
}
