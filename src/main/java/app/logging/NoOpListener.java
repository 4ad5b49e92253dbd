/*
 * Groups callbacks that do nothing or return fixed answers, a debug-log helper, and a bundle
 * reader that builds a five-value object.
 */
package app.logging;

import J4.b_2;

import Y3.j_2;

import android.os.Bundle;
import android.util.Log;

import k5.q;

import m4.Q_2;
import m4.g_2;

public final class NoOpListener implements b_2.a_2, j_2, g_2.a_2, q.a_2 {

    /**
     * Appends value to message, e.g. message "n=" and value 3 log "n=3" under tag.
     */
    public static void logDebug(int value, String message, String tag) {
        Log.d(tag, new StringBuilder(message).append(value).toString());
    }

    @Override
    public void a(Exception exc) {
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public final m4.g_2 fromBundle(android.os.Bundle bundle) {
        // Missing long keys read as Long.MIN_VALUE + 1 and missing float keys as -Float.MAX_VALUE,
        // so absent entries reach Q_2.e as those extremes, not zero.
        return new Q_2.e(bundle.getLong(Q_2.e.h, -9223372036854775807L), bundle.getLong(Q_2.e.i, -9223372036854775807L), bundle.getLong(Q_2.e.j, -9223372036854775807L), bundle.getFloat(Q_2.e.k, -3.4028235E38f), bundle.getFloat(Q_2.e.l, -3.4028235E38f));
    }

    @Override
    public void invoke(Object listener) {
        // Nothing is dispatched to the listener.
    }

}
