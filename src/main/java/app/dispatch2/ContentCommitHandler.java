/*
 * Wraps one untyped object and exposes it through three callbacks: a Function that hands it to
 * AppLovinNativeAdImpl.u, a content-commit listener that hands it as a View to
 * InputConnectionCompat.a, and a k22 method that hands it to ny1.d.
 */
package app.dispatch2;

import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.k22;
import yads.l12;
import yads.ny1;
import yads.yj2;

public final class ContentCommitHandler implements yj2, k22, InputConnectionCompat.OnCommitContentListener, Function {
    /**
     * Each method casts this to a different type, so an instance serves only the callback matching
     * what was passed in; the others throw ClassCastException.
     */
    public final Object ctx;

    public ContentCommitHandler(Object ctx) {
        this.ctx = ctx;
    }

    @Override
    public Object apply(Object adapterResponseInfo) {
        return AppLovinNativeAdImpl.u(
                (AppLovinNativeAdImpl) ctx,
                (h5_2) adapterResponseInfo);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return InputConnectionCompat.a((View) ctx,
                inputContentInfo, flags, opts);
    }

    @Override
    public boolean a(l12 result) {
        return ny1.d((ny1) ctx, result);
    }
}
