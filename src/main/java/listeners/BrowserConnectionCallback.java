package listeners;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.stations.ui.BaseActivity;

/**
 * Once the browser reaches the service, gives the screen a controller for the service's session
 * and hands the current state to the screen's listener.
 */
public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final BaseActivity activity;

    public BrowserConnectionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        // onCreate and onStart may each start a browser with this callback; only the browser the
        // screen keeps can hand out the session, the other one's call is ignored.
        if (!activity.mMediaBrowserCompact.isConnected()) {
            return;
        }
        MediaControllerCompat controller = new MediaControllerCompat(activity, activity.mMediaBrowserCompact.getSessionToken());
        MediaControllerCompat.setMediaController(activity, controller);
        controller.registerCallback(activity.callback);
        activity.mediaController = controller;
        activity.isConnected = true;
        activity.setPlayerUpdateListener(activity.playerUpdate);
    }

    @Override
    public void onConnectionSuspended() {
        activity.isConnected = false;
    }

    @Override
    public void onConnectionFailed() {
        activity.isConnected = false;
    }
}
