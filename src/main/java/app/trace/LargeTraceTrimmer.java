/*
 * Caps stack traces at 1024 frames by keeping their head and tail. Two static helpers build a new
 * i_2 that reuses the given context's field a.
 */
package app.trace;

import Ab.k;
import Ab.l_2;
import Ab.m_2;

import Qb.r_2;

import Y6.d_2;

import fc.j_2;

import gc.g_2;

import hc.h_2;

import sc.i_2;

public final class LargeTraceTrimmer implements d_2 {
    public static i_2 createChildContext(i_2 context, g_2 owner, wc.g_2 parameterOwner, int defaultsMask) {
        // Bit 2 of the mask means the parameter owner was left out.
        if ((defaultsMask & 2) != 0) {
            parameterOwner = null;
        }
        r_2.g(context, "<this>");
        k lazyValue = l_2.a(m_2.NONE, new sc.a_2(context, owner));
        sc.b_2 components = context.a;
        // With a parameter owner, a new sc.k is built over the context and both owners; otherwise
        // the context's own b is reused.
        sc.m_2 resolver = parameterOwner != null ? new sc.k(context, owner, parameterOwner, 0) : context.b;
        return new i_2(components, resolver, lazyValue);
    }

    public static final i_2 withAdditionalAnnotations(i_2 context, h_2 additionalAnnotations) {
        r_2.g(context, "<this>");
        r_2.g(additionalAnnotations, "additionalAnnotations");
        // An empty set returns the same context object, and no new i_2 is built.
        if (!additionalAnnotations.isEmpty()) {
            k lazyValue = l_2.a(m_2.NONE, new j_2(1, context, additionalAnnotations));
            sc.b_2 components = context.a;
            sc.m_2 resolver = context.b;
            context = new i_2(components, resolver, lazyValue);
        }
        return context;
    }

    @Override
    public StackTraceElement[] a(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        // Keeps frames 0 to 511 and the last 512. With 1500 frames it copies 0 to 511 and 988 to
        // 1499 and drops the 476 frames in between.
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
