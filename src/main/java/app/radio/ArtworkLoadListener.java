package app.radio;

import listener.ImageCallback;

import android.support.v4.media.MediaMetadataCompat;

/**
 * Built for each artwork request in StationPlayer.updateMetadata. It pairs the session with the
 * text-only metadata made before the image is fetched.
 */
public final class ArtworkLoadListener implements ImageCallback {
    public final MediaSessionController session;
    public final MediaMetadataCompat metadata;

    public ArtworkLoadListener(MediaSessionController session, MediaMetadataCompat metadata) {
        this.session = session;
        this.metadata = metadata;
    }
}
