/*
 * Bundles a DRM session reference, a component factory and a validator. Releasing the reference
 * delegates to a static call. The factory returns the transport registrar's result for the
 * container. releaseSession releases the object in field b of its argument. For every type,
 * isValid accepts longs of zero or more.
 */
package app.media;

import J6.x_2;

import M4.M_2;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div.internal.parser.ValueValidator;

import m4.F0_2;

public final class DrmSessionHolder implements DrmSessionManager.DrmSessionReference, J6.e, k5.q.a_2, ValueValidator {
    public final int type;

    public DrmSessionHolder(int i) {
        this.type = i;
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override // J6.e
    public Object a(x_2 container) {
        return TransportRegistrar.b(container);
    }

    /**
     * The argument must be an M_2.b_2, or a ClassCastException follows before anything is
     * released.
     */
    public void releaseSession(Object obj) {
        ((M_2.b_2) obj).b.release();
    }

    @Override // k5.q.a_2
    public void invoke(Object obj) {
        // Only checks the listener's type; nothing is dispatched.
        ((n4.b_2) obj).getClass();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // Type 4 and every other type give the same answer: true for 0 and above, false for
        // negatives.
        switch (this.type) {
            case 4:
                long value = ((Long) obj).longValue();
                return value >= 0;
            default:
                long otherValue = ((Long) obj).longValue();
                return otherValue >= 0;
        }
    }

    /**
     * Fixes type at 3, which isValid handles in its default branch.
     */
    public DrmSessionHolder(n4.b_2.a_2 event, F0_2 source) {
        this.type = 3;
    }
}
