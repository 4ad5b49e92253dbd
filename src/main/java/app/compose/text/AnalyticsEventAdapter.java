/*
 * Lets one pair of stored values serve two unrelated callbacks. As a ListenerSet.Event it forwards
 * them, with the listener, to DefaultAnalyticsCollector.U. As a TextRangeScopeMeasurePolicy it
 * forwards them, with the measure scope, to TextLinkScope.c. Nothing changes after construction.
 */
package app.compose.text;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAdapter implements TextRangeScopeMeasurePolicy, ListenerSet.Event {
    // Each field is read as a different type depending on which interface method is called.
    public final Object eventTime;
    public final Object playbackParameters;

    public AnalyticsEventAdapter(Object eventTime, Object playbackParameters) {
        this.eventTime = eventTime;
        this.playbackParameters = playbackParameters;
    }

    @Override
    public void invoke(Object obj) {
        // The casts run on every call, so a non-null field of the wrong type throws
        // ClassCastException here, not in the constructor.
        DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.eventTime, (PlaybackParameters) this.playbackParameters, (AnalyticsListener) obj);
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // Here the same two fields are read as a TextLinkScope and an annotated range.
        return TextLinkScope.c((TextLinkScope) this.eventTime, (AnnotatedString.Range) this.playbackParameters, textRangeLayoutMeasureScope);
    }
}
