/*
 * One stateless object serves four unrelated callbacks. It reports loaded DRM keys to an event
 * dispatcher, delegates a template call to a static helper, casts a listener without calling it,
 * and validates doubles.
 */
package app.media;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.yandex.div.internal.parser.ValueValidator;

import yads.af;
import yads.dw0;
import yads.kb0;
import yads.nf1;

public final class DrmKeysLoadedHandler implements Consumer, nf1, k5.q.a_2, ValueValidator {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // yads.nf1
    public void a(Object obj, dw0 templateContext) {
        kb0.a((af) obj, templateContext);
    }

    @Override // k5.q.a_2
    public void invoke(Object obj) {
        // Only checks the listener's type; nothing is dispatched.
        ((n4.b_2) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Zero and positive values pass, and so does -0.0 because it compares equal to 0.0. NaN
        // and negatives fail, and a non-Double throws ClassCastException.
        return ((Double) obj).doubleValue() >= 0.0d;
    }
}
