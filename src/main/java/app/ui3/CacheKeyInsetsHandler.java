/*
 * Implements five interfaces on a single object. Every override except the validator forwards to
 * one static helper; the validator is the only method that reads kind.
 */
package app.ui3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import yads.ey0;
import yads.ik1;
import yads.vk1;
import yads.wk1;

public final class CacheKeyInsetsHandler implements ObjectStreams.SizeProvider, OnApplyWindowInsetsListener, vk1, ValueValidator, CacheKeyFactory {
    public final int kind;

    @Override
    public int a(Object item) {
        // The item must be of the helper's parameter type; otherwise the cast throws
        // ClassCastException.
        return wk1.a((ik1) item);
    }

    public CacheKeyInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ey0.c(view, windowInsetsCompat);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Wraps the given stream through a static helper; any IOException it raises reaches the
        // caller unchanged.
        return ObjectStreams.provideStream(inputStream);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Calls a static method of the implemented interface, so no state of this object affects
        // the key.
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        Long value = (Long) obj;
        // Every kind tests value >= 0: 0 passes and -1 fails.
        switch (this.kind) {
            case 0:
                return value.longValue() >= 0;
            case 1:
                return value.longValue() >= 0;
            case 2:
                return value.longValue() >= 0;
            default:
                return value.longValue() >= 0;
        }
    }
}
