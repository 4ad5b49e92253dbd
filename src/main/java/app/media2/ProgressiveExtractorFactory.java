/*
 * One captured payload serves two interfaces with different types: createProgressiveMediaExtractor
 * reads it as an ExtractorsFactory, and invoke reads it as Metadata to send to a listener. An
 * instance works only through the interface matching its payload; the other path throws
 * ClassCastException.
 */
package app.media2;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.android.exoplayer2.metadata.Metadata;

import playerutil.Listeners;

import engine.PlayerEvents;

public final class ProgressiveExtractorFactory implements ProgressiveMediaExtractor.Factory, Listeners.ConfigCallbacks {
    public final Object payload;

    public ProgressiveExtractorFactory(Object obj) {
        this.payload = obj;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.payload, playerId);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onMetadata((Metadata) this.payload);
    }
}
