/*
 * One stateless object reports restored DRM keys to an event dispatcher, casts a listener without
 * calling it, and accepts longs of zero or more.
 */
package app.media;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.yandex.div.internal.parser.ValueValidator;

import k5.k;

public final class DrmKeysRestoredHandler implements Consumer, k5.q.b_2, ValueValidator {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // k5.q.b_2
    public void a(Object obj, k listener) {
        // Only checks the listener's type; nothing is dispatched.
        n4.b_2 listener2 = (n4.b_2) obj;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Accepts 0 and any positive long; -1 and Long.MIN_VALUE fail.
        return ((Long) obj).longValue() >= 0;
    }
}
