/*
 * Wraps one untyped value so that a single object can act either as a colour-space DoubleFunction
 * or as a media3 ListenerSet event. Each entry point casts the value to the type its callee
 * expects, so an instance works only through the role that matches what was stored.
 */
package app.adapter;

import functions.UnaryFunction;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAdapter implements DoubleFunction, ListenerSet.Event {
    // holds whatever the interface in use needs
    public final Object value;

    public AnalyticsEventAdapter(Object obj) {
        this.value = obj;
    }

    @Override
    public final double invoke(double d) {
        return Rgb.d((UnaryFunction) this.value, d);
    }

    @Override
    public final void invoke(Object obj) {
        // The stored value must be an EventTime and the argument an AnalyticsListener, or
        // dispatching the event throws ClassCastException.
        DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.value, (AnalyticsListener) obj);
    }
}
