/*
 * Pairs two captured objects and forwards them, together with the single argument each callback
 * receives, to one static call per interface.
 */
package app.dispatch2;

import android.graphics.drawable.Drawable;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import yads.c51;
import yads.t31;
import yads.u41;

public final class DrawableForwarder implements t31, ListenerSet.Event {
    public final Object tabCtx;
    public final Object drawable;

    public DrawableForwarder(Object tabCtx, Object drawable) {
        this.tabCtx = tabCtx;
        this.drawable = drawable;
    }

    @Override
    public void a(Drawable drawable) {
        // this.drawable is the captured u41, distinct from the Drawable parameter, which is passed
        // third.
        c51.a((c51) tabCtx,
                (u41) this.drawable, drawable);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener f = (AnalyticsListener) listener;
        // Here the fields must hold an EventTime and a CueGroup instead, and the listener goes
        // last.
        DefaultAnalyticsCollector.B(
                (AnalyticsListener.EventTime) tabCtx,
                (CueGroup) drawable, f);
    }
}
