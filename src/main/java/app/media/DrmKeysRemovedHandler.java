/*
 * One stateless object serves several callbacks. It reports removed DRM keys to an event
 * dispatcher, builds image stubs from a color, casts a listener without calling it, and checks
 * that doubles fall in the closed range 0 to 1. A static helper runs two argument checks and then
 * builds a result from the error list.
 */
package app.media;

import Bb.D_2;

import Qb.r_2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.evaluable.Evaluable;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class DrmKeysRemovedHandler implements Consumer, Div2ImageStubProvider, k5.q.a_2, ValueValidator {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
    }

    @Override // com.yandex.div.core.Div2ImageStubProvider
    public Drawable getImageStubDrawable(int i) {
        // The int is used directly as an ARGB color, so each stub is a flat fill of that color
        // with no bitmap.
        return new ColorDrawable(i);
    }

    @Override // k5.q.a_2
    public void invoke(Object obj) {
        // Only checks the listener's type; nothing is dispatched.
        ((n4.b_2) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        // Both ends are inclusive, so 0.0 and 1.0 pass while 1.0001, -0.1 and NaN fail.
        return 0.0d <= doubleValue && doubleValue <= 1.0d;
    }

    /**
     * Runs r_2.g on the evaluable with funcName, then on positionalArgs with str, and returns
     * D_2.O applied to errors; if a check throws, D_2.O never runs.
     */
    public static Object validateAndCall(Evaluable evaluable, String funcName, List positionalArgs, String str, List errors) {
        r_2.g(evaluable, funcName);
        r_2.g(positionalArgs, str);
        return D_2.O(errors);
    }
}
