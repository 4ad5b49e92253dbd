package one.way.moonphotoeditor.media.interfaces;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Receives media session metadata and playback state changes as they are produced.
 */
public interface OnMediaUpdate {
    void onMetadataUpdate(MediaMetadataCompat metadata);

    void onPlaybackStateUpdate(PlaybackStateCompat state);
}
