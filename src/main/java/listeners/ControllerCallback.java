package listeners;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.stations.ui.BaseActivity;

import one.way.moonphotoeditor.FMAppStartActivity.App;

/**
 * Passes the session's changes to the screen's listener. The state is stored in App first,
 * because the player screen reads it back from there.
 */
public final class ControllerCallback extends MediaControllerCompat.Callback {
    public final BaseActivity activity;

    public ControllerCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        App.getInstance().setPlaybackState(state);
        if (activity.playerUpdate != null) {
            activity.playerUpdate.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (activity.playerUpdate != null) {
            activity.playerUpdate.onMetadataChanged(metadata);
        }
    }
}
