/*
 * Publishes station metadata once an asynchronous artwork load finishes, for one text-only
 * metadata snapshot captured at creation. A loaded bitmap is added as both album art and display
 * icon on a copy of the snapshot. A failed load publishes the snapshot unchanged.
 */
package app.radio;

import app.radio.callback.ImageCallback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaMetadataCompat;

public final class ArtworkLoadListener implements ImageCallback {
    public final MediaSessionController session;
    public final MediaMetadataCompat metadata;

    public ArtworkLoadListener(MediaSessionController session, MediaMetadataCompat metadata) {
        this.session = session;
        this.metadata = metadata;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder(metadata);
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap);
        MediaMetadataCompat withArtwork = builder.build();
        // The controller's copy is updated before the session, the same order the other metadata
        // paths in this package use.
        session.updateMetadata(withArtwork);
        session.mediaSession.setMetadata(withArtwork);
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {
        session.updateMetadata(metadata);
        session.mediaSession.setMetadata(metadata);
    }
}
