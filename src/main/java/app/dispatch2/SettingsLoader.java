/*
 * Stateless apart from kind, which only isValid reads; the other methods delegate fixed
 * conversions or log a failure.
 */
package app.dispatch2;

import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;

import com.applovin.impl.h5_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.div.internal.parser.ValueValidator;

import yads.mx0;
import yads.wq;
import yads.xq;

public final class SettingsLoader implements wq, OnFailureListener, ValueValidator, Function {
    public final int kind;

    public SettingsLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isValid(Object val) {
        // Both branches return the same test, so every kind accepts zero and above and throws
        // NullPointerException on a null value.
        switch (kind) {
            case 2:
                return ((Long) val) >= 0L;
            default:
                return ((Long) val) >= 0L;
        }
    }

    /** Delegates to mx0.a(bundle). */
    @Override
    public xq fromBundle_2(Bundle bundle) {
        return mx0.a(bundle);
    }

    @Override
    public Object apply(Object arg) {
        return com.applovin.impl.sdk.ad.b_2.z((h5_2) arg);
    }

    /** Logs the error. */
    @Override
    public void onFailure(Exception ex) {
        // Nothing is rethrown; the only effect is one error-level log line under that tag.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", ex);
    }
}
