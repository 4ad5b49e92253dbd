/*
 * Adapts a measurement object to the listener interface it implements, forwarding every interface
 * method to one call on the wrapped delegate. Each method passes its arguments through unchanged
 * and returns the delegate's result directly, so nulls, defaults and exceptions all come from the
 * delegate. The only state is the delegate reference, set once in the constructor.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AnalyticsListenerBridge implements zzlk {
    /**
     * Final and never reassigned; the constructor does not check for null, so a null delegate
     * makes every forwarded call throw NullPointerException.
     */
    public final zzfb delegate;

    public AnalyticsListenerBridge(zzfb measurement) {
        this.delegate = measurement;
    }

    @Override
    public final int zzr(String name) {
        // The interface and delegate method names differ, so each pairing in this class is the
        // only link between them; swapping two pairs would send calls to the wrong delegate
        // method.
        return delegate.zzF(name);
    }

    @Override
    @Nullable
    public final Object zzx(int type) {
        return delegate.zzJ(type);
    }

    @Override
    public final Map zzd(@Nullable String origin, @Nullable String prefix, boolean includeInternal) {
        return delegate.zzC(origin, prefix, includeInternal);
    }

    @Override
    public final void zze(zzjp interceptor) {
        delegate.zzd(interceptor);
    }

    @Override
    public final void zzf(zzjq listener) {
        delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        delegate.zzg(listener);
    }

    @Override
    @Nullable
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    @Nullable
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    @Nullable
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    @Nullable
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    @Override
    public final void zzm(String name) {
        delegate.zzu(name);
    }

    @Override
    public final void zzn(String name) {
        delegate.zzv(name);
    }

    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzl(bundle);
    }

    @Override
    public final void zza(String origin, String name, Bundle params) {
        // The four-argument variant further down adds an explicit timestamp and goes to a separate
        // delegate method.
        delegate.zzi(origin, name, params);
    }

    @Override
    public final void zzp(String name, @Nullable String origin, @Nullable Bundle params) {
        delegate.zzm(name, origin, params);
    }

    @Override
    public final List zzq(@Nullable String origin, @Nullable String prefix) {
        return delegate.zzn(origin, prefix);
    }

    @Override
    public final void zzb(String origin, String name, Bundle params, long timestamp) {
        delegate.zzj(origin, name, params, timestamp);
    }
}
