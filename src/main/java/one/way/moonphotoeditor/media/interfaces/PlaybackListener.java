package one.way.moonphotoeditor.media.interfaces;

import android.support.v4.media.MediaMetadataCompat;

import one.way.moonphotoeditor.remote.model.StationModel;

/**
 * Contract for a playback engine that plays StationModel streams; state values are
 * PlaybackStateCompat constants.
 */
public interface PlaybackListener {

    /**
     * Start/setup the playback.
     */
    void start();

    /**
     * Stop the playback.
     *
     * @param notificationAlive whether the notification stays alive
     * @param stopped           true to stop playback fully, otherwise it is only paused
     */
    void stop(boolean notificationAlive, boolean stopped);

    /**
     * Set the latest playback state as determined by the caller.
     */
    void setState(int state);

    /**
     * @return the current playback state
     */
    int getState();

    boolean isConnected();

    boolean isNotificationAlive();

    /**
     * @return boolean indicating whether we're currently playing
     */
    boolean isPlaying();

    /**
     * In LocalPlayback this is true exactly while the player is buffering.
     */
    boolean isPlayAttempting();

    /**
     * Allow clients to set a callback to listen to state changes.
     */
    void setCallback(Callback callback);

    /**
     * @param play station to start media playback
     */
    void play(StationModel play);

    /**
     * @param notificationAlive boolean indicating notification is alive
     */
    void pause(boolean notificationAlive);

    /**
     * @param mediaId The latest media selected by the user to playback.
     */
    void setCurrentMediaId(String mediaId);

    String getCurrentMediaId();

    /**
     * Reports engine events to the owner. LocalPlayback always passes -1 as errorCode.
     */
    interface Callback {
        /**
         * Called when playback has ended.
         */
        void onCompletion();

        /**
         * on Playback status changed
         * Implementations can use this callback to update
         * playback state on the media sessions.
         */
        void onPlaybackStatusChanged(int state, boolean notificationAlive, boolean stopped, int errorCode);

        /**
         * @param error to be added to the PlaybackState
         */
        void onError(String error);

        /**
         * @param metadata to be updated on the MediaSession
         */
        void onMetadataUpdate(MediaMetadataCompat metadata);
    }

}
