/*
 * A fieldless adapter serving four single-method interfaces, each implemented as a one-line
 * forward or check, so one shared instance can be passed wherever any of them is needed.
 */
package app.media2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

import common.Mapper;

public final class PlayerEventAdapter implements ProgressiveMediaExtractor.Factory, Mapper, ListValidator, ListenerSet.Event {

    @Override
    public Object apply(Object obj) {
        return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public boolean isValid(List list) {
        // Requires at least two elements: an empty or one-element list fails, and a null list
        // throws NullPointerException.
        return list.size() >= 2;
    }
}
