/*
 * Sits between the media session, the player (a PlaybackListener) and MusicService. Session
 * commands reach it through a MediaSessionCallback built around this object, and play and stop
 * requests go on to the player. The player reports back through onMetadataUpdate and
 * onPlaybackStatusChanged. Each status report becomes a PlaybackStateCompat that is pushed to the
 * session and forwarded to MusicService through PlaybackServiceCallback, which setPlaybackCallback
 * must install before any request or player callback. The station acted on always comes from the
 * application's current model.
 */
package one.way.moonphotoeditor.media.service;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import callbacks.FavouriteClickListener;
import callbacks.MediaSessionCallback;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.database.DataSource;
import one.way.moonphotoeditor.media.interfaces.PlaybackListener;
import one.way.moonphotoeditor.remote.helper.ImageHelper;
import one.way.moonphotoeditor.remote.model.StationModel;

public class PlaybackManager implements PlaybackListener.Callback {
    public static final int PLAYBACK_ERROR_INTERNET_NOT_WORKING = 1231;
    public final MusicService service;
    public final MediaSessionCallback mediaSessionCallback;
    public final MediaSessionCompat mediaSession;
    public final PlaybackListener playbackListener;
    /**
     * Last state published to the session. A stopped report, or an error report flagged as
     * stopped, is stored as STATE_STOPPED.
     */
    public int state;
    public PlaybackServiceCallback serviceCallback;
    /**
     * Station whose play was last counted. Another count happens only when a station with a
     * different id reaches STATE_PLAYING.
     */
    public StationModel lastPlayedStation;

    /**
     * Clears the session metadata and registers as the player's callback. In car UI mode, when the
     * session has no metadata, the most recent station from the database becomes the current
     * model. Its metadata is then set on the session, so a controller sees a station before
     * anything plays. Failures here are only printed.
     */
    public PlaybackManager(MusicService service, MediaSessionCompat mediaSession,
                    PlaybackListener playbackListener) {
        this.mediaSessionCallback = new MediaSessionCallback(this);
        this.service = service;
        this.mediaSession = mediaSession;
        this.mediaSession.setMetadata(null);
        this.playbackListener = playbackListener;
        this.playbackListener.setCallback(this);
        if (AppApplication.isCarUiMode(service.getApplicationContext())) {
            try {
                MediaControllerCompat mediaController = mediaSession.getController();
                if (mediaController.getMetadata() == null) {
                    DataSource dataSource = new DataSource(service.getApplicationContext());
                    dataSource.open();
                    StationModel stationModel = dataSource.getMostRecentStation();
                    dataSource.close();
                    if (stationModel != null) {
                        resetState();
                        AppApplication.getInstance().setCurrentModel(stationModel);
                        MediaMetadataCompat mediaMetadata = buildMetadata(stationModel);
                        if (mediaMetadata != null) {
                            mediaSession.setMetadata(mediaMetadata);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts a station to session metadata. The stream link goes under the custom key
     * "__STREAM__". The genre fills both genre and display subtitle, so createNotification shows
     * it as content text. Returns null if building throws, for example for a null station.
     */
    public static MediaMetadataCompat buildMetadata(StationModel stationModel) {
        MediaMetadataCompat metadata = null;
        try {
            metadata = new MediaMetadataCompat.Builder()
                    .putString("__STREAM__", stationModel.getStationStreamLink())
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                            stationModel.getStationId())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                            stationModel.getStationName())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE,
                            stationModel.getStationName())
                    .putString(MediaMetadataCompat.METADATA_KEY_GENRE,
                            stationModel.getStationGenre())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                            stationModel.getStationGenre())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metadata;
    }

    /**
     * Acts only when a current station with a non-empty stream link exists. The service is told
     * first, so it can start itself before the player begins.
     */
    public void handlePlayRequest() {
        StationModel stationModel = AppApplication.getInstance().getCurrentModel();
        if (stationModel != null
                && !TextUtils.isEmpty(stationModel.getStationStreamLink())) {
            PlaybackListener playbackListener = this.playbackListener;
            if (playbackListener != null) {
                serviceCallback.onPlaybackStart();
                playbackListener.play(stationModel);
            }
        }
    }

    /**
     * Does nothing unless the player reports playing. Otherwise it stops the player and lets the
     * service drop its foreground status.
     */
    public void handleStopRequest(boolean fromDestroy, boolean stopForegroundService) {
        PlaybackListener playbackListener = this.playbackListener;
        if (playbackListener != null && playbackListener.isPlaying()) {
            playbackListener.stop(fromDestroy, stopForegroundService);
            serviceCallback.onPlaybackStop();
        }
    }

    @Override
    public void onError(String error) {
        try {
            AppApplication.getInstance().getCurrentModel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMetadataUpdate(MediaMetadataCompat metadata) {
        MediaSessionCompat mediaSession = this.mediaSession;
        // Keeps artwork across repeated updates for the same station. When the session already
        // holds metadata with the same media id and album art, the new metadata is copied with the
        // old album art and display icon. That copy goes to the service and the session, and the
        // method returns without fetching the image again.
        if (metadata != null) {
            MediaMetadataCompat currentMetadata = null;
            try {
                MediaControllerCompat mediaController = mediaSession.getController();
                currentMetadata = mediaController.getMetadata();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (currentMetadata != null
                    && TextUtils.equals(currentMetadata
                    .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), metadata
                    .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                    && currentMetadata.containsKey(MediaMetadataCompat.METADATA_KEY_ALBUM_ART)) {
                Bitmap oldBitmap = null;
                try {
                    oldBitmap = currentMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (oldBitmap != null) {
                    try {
                        MediaMetadataCompat.Builder newStationMetaData =
                                new MediaMetadataCompat.Builder(metadata);
                        newStationMetaData.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                                currentMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART));
                        newStationMetaData.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                                currentMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
                        MediaMetadataCompat newMetadata = newStationMetaData.build();
                        serviceCallback.onMetadataUpdate(newMetadata);
                        mediaSession.setMetadata(newMetadata);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Otherwise the station image is passed to ImageHelper with a FavouriteClickListener
            // that holds the incoming metadata. With an empty image URL the incoming metadata is
            // published as it is.
            if (mediaSession != null) {
                String stationImage = AppApplication.getInstance().getCurrentModel()
                        .getStationImage();
                if (!TextUtils.isEmpty(stationImage)) {
                    ImageHelper.getInstance().displayImage(stationImage,
                            new FavouriteClickListener(this, metadata));
                } else {
                    serviceCallback.onMetadataUpdate(metadata);
                    mediaSession.setMetadata(metadata);
                }
            }
        }
    }

    /**
     * A stopped report, or an error with stopped set, records STATE_STOPPED. Any other report
     * records currentState, with these side effects: STATE_STOPPED without stopped clears the
     * album art in the session metadata, and STATE_PLAYING counts a successful play and adds the
     * station to recents once per new station id.
     */
    @Override
    public void onPlaybackStatusChanged(int currentState, boolean playing,
                                        boolean stopped, int resumePos) {
        MediaSessionCompat mediaSession = this.mediaSession;
        if (currentState == PlaybackStateCompat.STATE_STOPPED && stopped) {
            this.state = PlaybackStateCompat.STATE_STOPPED;
        } else if (currentState == PlaybackStateCompat.STATE_ERROR && stopped) {
            this.state = PlaybackStateCompat.STATE_STOPPED;
        } else {
            if (currentState == PlaybackStateCompat.STATE_STOPPED) {
                try {
                    MediaMetadataCompat metadata = mediaSession.getController().getMetadata();
                    if (metadata != null) {
                        if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_ALBUM_ART)) {
                            MediaMetadataCompat.Builder builder =
                                    new MediaMetadataCompat.Builder(metadata);
                            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, null);
                            mediaSession.setMetadata(builder.build());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (currentState == PlaybackStateCompat.STATE_PLAYING) {
                try {
                    StationModel stationModel = AppApplication.getInstance()
                            .getCurrentModel();
                    if (stationModel != null) {
                        if (lastPlayedStation == null
                                || !lastPlayedStation.getStationId()
                                .equalsIgnoreCase(stationModel.getStationId())) {
                            lastPlayedStation = stationModel;
                            AppApplication.getInstance().setSuccessPlayCount();
                            AppApplication.getInstance().addToRecent();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (currentState == PlaybackStateCompat.STATE_ERROR) {
                AppApplication.getInstance().getCurrentModel();
            }
            this.state = currentState;
        }
        // Pause is offered only while the player reports playing; play, play-from-search and
        // play-from-media-id are always offered. Position is always 0 at speed 1.
        long actions =
                playbackListener != null && playbackListener.isPlaying()
                        ? PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE
                        : PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_PLAY;
        PlaybackStateCompat stateBuilderState =
                new PlaybackStateCompat.Builder()
                        .setActions(actions)
                        .setState(
                                state,
                                0L,
                                1.0f, SystemClock.elapsedRealtime()).build();
        if (mediaSession != null) {
            try {
                mediaSession.setPlaybackState(stateBuilderState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Playing activates the session. Paused or stopped deactivates it only when the playing
        // argument is false.
        int playState = stateBuilderState.getState();
        switch (playState) {
            case PlaybackStateCompat.STATE_PLAYING:
                if (mediaSession != null) {
                    mediaSession.setActive(true);
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
                if (!playing && mediaSession != null) {
                    mediaSession.setActive(false);
                }
                break;
        }
        // A stopped state is replaced on the session by STATE_NONE through resetState. The service
        // still receives the stopped state below for its notification.
        if (stateBuilderState.getState() == PlaybackStateCompat.STATE_STOPPED) {
            resetState();
        }

        // The stopped flag becomes the service's stopRequired, which makes it stop itself.
        // serviceCallback must already be set.
        serviceCallback.onNotificationRequired(stateBuilderState, playing,
                stopped, resumePos);
    }

    /**
     * Publishes STATE_NONE using the same action rule as onPlaybackStatusChanged. It is called
     * after a stop, from MusicService.onDestroy, and when the car-mode constructor restores a
     * station.
     */
    public void resetState() {
        PlaybackStateCompat stateBuilderState =
                new PlaybackStateCompat.Builder()
                        .setActions((playbackListener != null && playbackListener.isPlaying())
                                ? PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                                | PlaybackStateCompat.ACTION_PLAY
                                | PlaybackStateCompat.ACTION_PAUSE
                                : PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                                | PlaybackStateCompat.ACTION_PLAY)
                        .setState(PlaybackStateCompat.STATE_NONE, 0L,
                                1.0f,
                                SystemClock.elapsedRealtime())
                        .build();
        try {
            if (mediaSession != null) {
                mediaSession.setPlaybackState(stateBuilderState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the player with fromDestroy false and stopForegroundService true. Unlike
     * handleStopRequest, it does not call onPlaybackStop; MusicService.onDestroy uses it.
     */
    public void stop() {
        if (playbackListener != null && playbackListener.isPlaying()) {
            playbackListener.stop(false, true);
        }
    }

    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mediaSessionCallback;
    }

    @Override
    public void onCompletion() {

    }

    /**
     * MusicService sets this in onCreate right after constructing the manager.
     */
    public void setPlaybackCallback(PlaybackServiceCallback callback) {
        this.serviceCallback = callback;
    }

    /**
     * Implemented by MusicService. The third argument of onNotificationRequired carries the
     * stopped flag, which the service treats as a request to stop itself.
     */
    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onNotificationRequired(PlaybackStateCompat newState, boolean playing,
                                    boolean stopForegroundService, int resumePos);

        void onPlaybackStop();

        void onMetadataUpdate(MediaMetadataCompat metadata);

        void onPlaybackStateUpdated(PlaybackStateCompat newState, boolean playing, int resumePos);
    }
}
