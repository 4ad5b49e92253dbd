/*
 * Keeps a MediaBrowserCompat connection to MusicService for each subclass screen and answers
 * playback questions from the activity's MediaControllerCompat. The browser is built and connected
 * in onCreate, rebuilt in onStart when it is not connected, and disconnected in onDestroy after
 * the controller callback is unregistered. The isPlaying and isStopped queries also write the
 * state they saw into the App singleton. setPlayerUpdateListener pushes the current state and
 * metadata to a MediaCallback, but only once the mediaController field has been set.
 */
package app.stations.ui;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ControllerCallback;
import listeners.BrowserConnectionCallback;

import media.MediaCallback;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;

/**
 * mMediaBrowserCompact is the MediaBrowserCompat that we use to connect to the MusicService.
 **/

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Nothing in this class assigns this flag; isMediaControllerConnected only reads it.
     */
    public boolean isConnected = false;
    /**
     * This field is separate from MediaControllerCompat.getMediaController(this), and
     * setPlayerUpdateListener does nothing with the listener while it is null.
     */
    public MediaControllerCompat mediaController;
    public MediaBrowserCompat mMediaBrowserCompact;
    public MediaCallback playerUpdate;

    public MediaControllerCompat.Callback callback = new ControllerCallback(this);
    /**
     * Final, so every browser that onStart rebuilds reports to the same callback instance.
     */
    public final BrowserConnectionCallback browserConnectionCallback = new BrowserConnectionCallback(this);

    /**
     * Any exception is caught and the answer is false, including the NullPointerException from a
     * missing controller or a null playback state.
     */
    public boolean isPaused() {
        try {
            MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(this);
            return controllerCompat.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * BUFFERING and CONNECTING count as playing, and a true answer also stores the state in App.
     * App's state is cleared only when the controller has no playback state. Other non-playing
     * states leave it as it was, and a missing controller returns false without touching it.
     */
    public boolean isPlaying() {
        try {
            if (MediaControllerCompat.getMediaController(BaseActivity.this) != null) {
                if (MediaControllerCompat.getMediaController(this).getPlaybackState() != null) {
                    int state = MediaControllerCompat.getMediaController(this).getPlaybackState().getState();
                    if (state == PlaybackStateCompat.STATE_PLAYING
                            || state == PlaybackStateCompat.STATE_BUFFERING
                            || state == PlaybackStateCompat.STATE_CONNECTING) {
                        App.getInstance().setPlaybackState(MediaControllerCompat.getMediaController(this).getPlaybackState());
                        return true;
                    }
                } else {
                    App.getInstance().setPlaybackState(null);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Only a non-null STOPPED state returns true, and that state is also stored in App.
     */
    public boolean isStopped() {
        try {
            if (MediaControllerCompat.getMediaController(BaseActivity.this) != null) {
                PlaybackStateCompat mPlaybackState = MediaControllerCompat.getMediaController(this).getPlaybackState();
                if (mPlaybackState != null && mPlaybackState.getState() == PlaybackStateCompat.STATE_STOPPED) {
                    App.getInstance().setPlaybackState(mPlaybackState);
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The first call builds the browser with null root hints, and the return skips the
            // second connect below.
            if (mMediaBrowserCompact == null) {
                mMediaBrowserCompact = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), browserConnectionCallback, null);
                mMediaBrowserCompact.connect();
                return;
            }
            mMediaBrowserCompact.connect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy has no try block, so the null check is what keeps a missing controller from
        // throwing here.
        if (MediaControllerCompat.getMediaController(this) != null){
            MediaControllerCompat.getMediaController(this).unregisterCallback(callback);
        }
        // The browser is disconnected only if it reports connected, and it is left in the field.
        if (mMediaBrowserCompact != null && mMediaBrowserCompact.isConnected()) {
            mMediaBrowserCompact.disconnect();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // connect() completes asynchronously, so a browser made in onCreate can still report
            // not connected here and be disconnected and replaced.
            if (mMediaBrowserCompact == null) {
                mMediaBrowserCompact = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), browserConnectionCallback, null);
                mMediaBrowserCompact.connect();
            } else if(!mMediaBrowserCompact.isConnected()){
                mMediaBrowserCompact.disconnect();
                mMediaBrowserCompact = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), browserConnectionCallback, null);
                mMediaBrowserCompact.connect();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The connection is kept through stop and released only in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The listener is stored even when it or mediaController is null; in that case nothing is
     * pushed. A stopped session stores a NONE state with position 0 and speed 1 at the current
     * elapsed time, replacing the STOPPED state that isStopped just stored, and the listener is
     * not called.
     */
    public void setPlayerUpdateListener(MediaCallback listener) {
        playerUpdate = listener;
        if (listener != null && mediaController != null) {
            if (isStopped()) {
                App.getInstance().setPlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 1, SystemClock.elapsedRealtime()).build());
                return;
            }
            // The last state is stored before the listener runs because onMetadataChanged in
            // NewPlayerActivity branches on that stored state. State is pushed before metadata.
            App.getInstance().setPlaybackState(mediaController.getPlaybackState());
            playerUpdate.onPlaybackStateChanged(mediaController.getPlaybackState());
            playerUpdate.onMetadataChanged(mediaController.getMetadata());
        }
    }
    public boolean isMediaControllerConnected() {
        return isConnected;
    }
}
