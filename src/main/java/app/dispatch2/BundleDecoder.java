/*
 * Stateless helper implementing four callback interfaces: it wraps an xv in a new kb0, rebuilds a
 * Q_2 from a Bundle and accepts non-negative Long values. It also offers a static sine formula.
 */
package app.dispatch2;

import Q2.h_2;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;

import m4.Q_2;

import yads.kb0;
import yads.wy0;
import yads.xv;

public final class BundleDecoder implements wy0, h_2.b_2, m4.g_2.a_2, ValueValidator {

    @Override
    public Object apply(Object arg) {
        return new kb0((xv) arg);
    }

    /**
     * Returns sin(a) scaled by b and shifted by c, with a in radians; for a = π/2, b = 2 and c = 1
     * the result is 3.
     */
    public static double sineScaleOffset(double a, double b, double c) {
        return Math.sin(a) * b + c;
    }

    /** Rebuilds the item from its bundle; absent nested bundles fall back to defaults. */
    @Override
    public m4.g_2 fromBundle(Bundle bundle) {
        String str = bundle.getString(Q_2.i, "");
        str.getClass();
        Bundle b0 = bundle.getBundle(Q_2.j);
        Q_2.e liveConfiguration = b0 == null ? Q_2.e.g : (Q_2.e) Q_2.e.m.fromBundle(b0);
        Bundle b1 = bundle.getBundle(Q_2.k);
        m4.W_2 mediaMetadata = b1 == null ? m4.W_2.J : (m4.W_2) m4.W_2.r0.fromBundle(b1);
        Bundle b2 = bundle.getBundle(Q_2.l);
        Q_2.c_2 clippingConfiguration = b2 == null ? Q_2.c_2.n : (Q_2.c_2) Q_2.b_2.m.fromBundle(b2);
        Bundle b3 = bundle.getBundle(Q_2.m);
        Q_2.g_2 requestMetadata = b3 == null ? Q_2.g_2.d : (Q_2.g_2) Q_2.g_2.h.fromBundle(b3);
        Bundle b4 = bundle.getBundle(Q_2.n);
        // Unlike the four nested parts above, a missing local-configuration bundle leaves this
        // field null instead of substituting a default.
        Q_2.f_2 localConfiguration = b4 == null ? null : (Q_2.f_2) Q_2.f_2.q.fromBundle(b4);
        return new Q_2(str, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata,
                requestMetadata);
    }

    @Override
    public boolean isValid(Object arg) {
        // Zero passes; a null argument throws NullPointerException on unboxing.
        return ((Long) arg) >= 0L;
    }
}
