/*
 * Connects a MediaSessionCompat and a StationPlayer to the MusicService. Session transport
 * commands arrive through MediaSessionCallback and become playCurrentStation or pausePlayback
 * calls. State changes go through updatePlaybackState, which records the state, attaches the
 * actions from getPlaybackActions and hands the result to publishPlaybackState. That method pushes
 * the state to both the controller's session and the service's session, activates or deactivates
 * the session, reposts or cancels notification 10110, and can stop the service; updateMetadata
 * refreshes the same notification. The constructor does not set service, so it must be assigned
 * before any playback, publish or metadata call, since each of them dereferences it.
 */
package app.radio;

import storage.FavoritesDatabase;
import app.loader.SearchTask;
import app.radio.model.StationInfo;

import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;

public final class MediaSessionController {
    public final StationPlayer player;
    public MusicService service;
    public final MediaSessionCompat mediaSession;
    /**
     * Last state recorded by updatePlaybackState; a stop or error published with stopService set
     * is stored here as STATE_STOPPED.
     */
    public int playbackState;
    /**
     * Station seen at the last STATE_PLAYING update whose id differed from the previous one;
     * comparing ids against it means each newly playing station triggers addToRecent once.
     */
    public StationInfo lastStation;

    /**
     * Callback for the session's transport controls; this class does not register it on the
     * session itself.
     */
    public final MediaSessionCallback callback = new MediaSessionCallback();

    /**
     * Maps the session's transport callbacks onto the controller. Both onPlayFromMediaId and onPlay
     * start the app's last played station.
     */
    public final class MediaSessionCallback extends MediaSessionCompat.Callback {
        public final MediaSessionController controller = MediaSessionController.this;

        @Override
        public final void onPlayFromMediaId(String mediaId, Bundle extras) {
            MediaSessionController.this.playCurrentStation();
        }

        @Override
        public final void onPlay() {
            MediaSessionController.this.playCurrentStation();
        }

        @Override
        public final void onPause() {
            // Pause passes keepNotification true and stopService false to the player's stop, the
            // reverse of the pausePlayback call in onStop; either way nothing happens unless the
            // player is active.
            MediaSessionController.this.pausePlayback(true, false);
        }

        @Override
        public final void onStop() {
            StationPlayer player = MediaSessionController.this.player;
            // Pausing only acts on an active player, so a null, buffering or idle player gets no
            // stop call here. Only an idle player with a pending play request is published as
            // paused without stopping the service.
            if (player == null || player.isActive() || player.isBuffering() || !player.playRequested) {
                MediaSessionController.this.pausePlayback(false, true);
            } else {
                MediaSessionController.this.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, false, true);
            }
        }

        @Override
        public final void onPlayFromSearch(String mediaId, Bundle extras) {
            MediaSessionController mediaSessionController = MediaSessionController.this;
            // mediaId carries the search query here. An empty query resumes the app's last played
            // station, but only when the player is neither active nor buffering and the session
            // already holds metadata.
            if (TextUtils.isEmpty(mediaId)) {
                try {
                    if (mediaSessionController.player.isActive() || mediaSessionController.player.isBuffering()) {
                        return;
                    }
                    MediaMetadataCompat metadata = mediaSessionController.mediaSession.getController().getMetadata();
                    if (metadata != null) {
                        metadata.getString("android.media.metadata.MEDIA_ID");
                        onPlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A non-empty query is passed to a SearchTask together with a
                // StationsResponseListener that holds this callback.
                new SearchTask(mediaId, new StationsResponseListener(this));
            }
        }
    }

    /**
     * Clears the session metadata first and stores this controller in the player's session field,
     * so the player holds a reference back to this controller.
     */
    public MediaSessionController(MusicService fmMusicService, MediaSessionCompat mediaSessionCompat, StationPlayer stationPlayer) {
        this.mediaSession = mediaSessionCompat;
        mediaSessionCompat.setMetadata(null);
        this.player = stationPlayer;
        stationPlayer.session = this;
        Context applicationContext = fmMusicService.getApplicationContext();
        App app = App.instance;
        // In car UI mode, preload the session metadata with a stored station
        if (((UiModeManager) applicationContext.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
            try {
                // Only runs when the session has no metadata; any exception from the database, the
                // state update or the metadata build is printed and not rethrown, so construction
                // still completes.
                if (mediaSessionCompat.getController().getMetadata() == null) {
                    FavoritesDatabase favoritesDatabase = new FavoritesDatabase(fmMusicService.getApplicationContext());
                    // The database is opened and closed around the single read, and the station is
                    // used only after close.
                    favoritesDatabase.open();
                    StationInfo recentStation = favoritesDatabase.getMostRecentStation();
                    favoritesDatabase.close();
                    if (recentStation != null) {
                        // STATE_NONE is published before the station is stored, so the car UI shows
                        // the preloaded station as idle rather than playing.
                        clearPlaybackState();
                        // Stored as the last played station so a later onPlay or onPlayFromMediaId
                        // starts this station.
                        App.getInstance().setLastPlayedStation(recentStation);
                        MediaMetadataCompat metadata = toMediaMetadata(recentStation);
                        // toMediaMetadata returns null when the build fails, in which case the
                        // session keeps no metadata.
                        if (metadata != null) {
                            mediaSessionCompat.setMetadata(metadata);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the stream link under the custom key __STREAM__, the station id as MEDIA_ID, the name
     * as both TITLE and DISPLAY_TITLE, and the genre as both GENRE and DISPLAY_SUBTITLE. Any
     * exception, for example from a null stationInfo, is printed and null is returned, so callers
     * must check the result.
     */
    public static MediaMetadataCompat toMediaMetadata(StationInfo stationInfo) {
        MediaMetadataCompat.Builder radioMediaMetadataBuilder;
        try {
            radioMediaMetadataBuilder = new MediaMetadataCompat.Builder();
            radioMediaMetadataBuilder.putString("__STREAM__", stationInfo.getStationStreamLink());
            radioMediaMetadataBuilder.putString("android.media.metadata.MEDIA_ID", stationInfo.getStationId());
            radioMediaMetadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", stationInfo.getStationName());
            radioMediaMetadataBuilder.putString("android.media.metadata.TITLE", stationInfo.getStationName());
            radioMediaMetadataBuilder.putString("android.media.metadata.GENRE", stationInfo.getStationGenre());
            radioMediaMetadataBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", stationInfo.getStationGenre());
            return radioMediaMetadataBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final long getPlaybackActions() {
        // A null player counts as inactive, so the actions are then only the three play actions;
        // no stop action is ever included.
        boolean active = this.player != null && this.player.isActive();
        // Pause is offered only while the player is active.
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY;
        if (active) {
            actions = PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE;
        }
        return actions;
    }

    /**
     * Plays the station App holds as last played. Nothing happens when its stream link is null or
     * empty or when the player is null; otherwise the service's session is activated and the
     * service moves to the foreground with notification 10110 before the player starts.
     */
    public final void playCurrentStation() {
        StationInfo lastPlayedStation = App.getInstance().getLastPlayedStation();
        if (!TextUtils.isEmpty(lastPlayedStation.getStationStreamLink())) {
            if (this.player != null) {
                MusicService musicService = this.service;
                musicService.mediaSession.setActive(true);
                try {
                    // The notification is built from the service's stored metadata, which
                    // updateMetadata sets, not from the station about to play; a failure here is
                    // printed and playback still starts.
                    musicService.notification = musicService.buildNotification(musicService.metadata);
                    if (musicService.notification != null) {
                        musicService.startForeground(10110, musicService.notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.player.play(lastPlayedStation);
            }
        }
    }

    /**
     * Acts only on an active player: it stops the player with the given flags, deactivates the
     * service's session and leaves the foreground, while stopForeground(false) keeps the
     * notification shown. An inactive or null player leaves everything untouched.
     */
    public final void pausePlayback(boolean keepNotification, boolean stopService) {
        if (this.player != null && this.player.isActive()) {
            this.player.stop(keepNotification, stopService);
            this.service.mediaSession.setActive(false);
            this.service.stopForeground(false);
        }
    }

    /**
     * Records the state, runs per-state side effects, then publishes it with position 0, speed 1.0
     * and the current actions. Example: STATE_ERROR with stopService true is recorded and
     * published as STATE_STOPPED. publishPlaybackState then follows it with STATE_NONE, reposts or
     * cancels the notification and stops the service.
     */
    public final void updatePlaybackState(int state, boolean keepNotification, boolean stopService) {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        // Stopped or error with stopService set is recorded as stopped and skips the per-state
        // work below.
        if (state == PlaybackStateCompat.STATE_STOPPED && stopService || state == PlaybackStateCompat.STATE_ERROR && stopService) {
            this.playbackState = PlaybackStateCompat.STATE_STOPPED;
        } else {
            if (state == PlaybackStateCompat.STATE_STOPPED) {
                try {
                    // A plain stop removes the album art bitmap from the session metadata and
                    // keeps the other fields; metadata without album art is not rewritten.
                    MediaMetadataCompat metadata = mediaSessionCompat.getController().getMetadata();
                    if (metadata != null) {
                        Bundle bundle = metadata.getBundle();
                        if (bundle.containsKey("android.media.metadata.ALBUM_ART")) {
                            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder(metadata);
                            builder.putBitmap("android.media.metadata.ALBUM_ART", null);
                            mediaSessionCompat.setMetadata(builder.build());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state == PlaybackStateCompat.STATE_PLAYING) {
                try {
                    StationInfo lastPlayedStation = App.getInstance().getLastPlayedStation();
                    // Ids are compared ignoring case, so repeated PLAYING updates for one station
                    // call addToRecent once; for example, ids Rock1 then rock1 trigger nothing the
                    // second time. A failure such as a missing station is printed and the state is
                    // still stored.
                    if (this.lastStation == null || !this.lastStation.getStationId().equalsIgnoreCase(lastPlayedStation.getStationId())) {
                        this.lastStation = lastPlayedStation;
                        App.getInstance().getClass();
                        App.getInstance().addToRecent();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state == PlaybackStateCompat.STATE_ERROR) {
                App.getInstance().getLastPlayedStation();
            }
            // Every state not caught by the first branch, including error without stopService, is
            // stored unchanged.
            this.playbackState = state;
        }
        // Actions are recomputed from the player's activity at publish time, so PAUSE appears only
        // if the player is active right now.
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder().setState(this.playbackState, 0L, 1.0f, SystemClock.elapsedRealtime()).setActions(getPlaybackActions()).build();
        publishPlaybackState(playbackStateCompat, keepNotification, stopService);
    }

    /**
     * Pushes the state to the controller's session, then adjusts session activity, then mirrors
     * the state into the service and its notification. Paused or stopped states deactivate the
     * session only when keepNotification is false; a playing state activates it.
     */
    public final void publishPlaybackState(PlaybackStateCompat playbackStateCompat, boolean keepNotification, boolean stopService) {
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat != null) {
            try {
                mediaSessionCompat.setPlaybackState(playbackStateCompat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int state = playbackStateCompat.getState();
        if (state == PlaybackStateCompat.STATE_STOPPED || state == PlaybackStateCompat.STATE_PAUSED) {
            if (!keepNotification && mediaSessionCompat != null) {
                mediaSessionCompat.setActive(false);
            }
        } else if (state == PlaybackStateCompat.STATE_PLAYING && mediaSessionCompat != null) {
            mediaSessionCompat.setActive(true);
        }
        // A stopped state is followed at once by STATE_NONE, so session observers end at STATE_NONE.
        if (state == PlaybackStateCompat.STATE_STOPPED) {
            clearPlaybackState();
        }
        MusicService musicService = this.service;
        // This line is outside the try, so a null service throws NullPointerException here.
        musicService.getClass();
        try {
            musicService.mediaSession.setPlaybackState(playbackStateCompat);
            musicService.playbackState = playbackStateCompat;
            // keepNotification decides whether notification 10110 is reposted or cancelled.
            // stopService is stored in stopRequested, and updateMetadata checks it to skip
            // notification updates.
            musicService.active = keepNotification;
            musicService.stopRequested = stopService;
            if (musicService.active) {
                musicService.notification = musicService.buildNotification(musicService.metadata);
                if (musicService.notification != null) {
                    musicService.notificationManager.notify(10110, musicService.notification);
                }
            } else {
                NotificationManager notificationManager = musicService.notificationManager;
                if (notificationManager != null) {
                    notificationManager.cancel(10110);
                }
            }
            // The service stops only after its notification has been reposted or cancelled.
            if (stopService) {
                musicService.stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes STATE_NONE with the current actions and leaves the notification untouched.
     */
    public final void clearPlaybackState() {
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0L, 1.0f, SystemClock.elapsedRealtime()).setActions(getPlaybackActions()).build();
        try {
            // Only the controller's session receives STATE_NONE; the service's stored
            // playbackState keeps the previously published state.
            if (this.mediaSession != null) {
                this.mediaSession.setPlaybackState(playbackStateCompat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts metadata only while the last publish set keepNotification true and stopService
     * false. Otherwise the metadata is discarded rather than stored, so a later notification built
     * by playCurrentStation or publishPlaybackState still uses the older service metadata.
     * Accepted metadata is stored, posted as notification 10110, and the service is put in the
     * foreground again.
     */
    public final void updateMetadata(MediaMetadataCompat mediaMetadataCompat) {
        MusicService musicService = this.service;
        if (musicService.active && !musicService.stopRequested) {
            try {
                musicService.metadata = mediaMetadataCompat;
                musicService.notification = musicService.buildNotification(mediaMetadataCompat);
                if (musicService.notification != null) {
                    musicService.notificationManager.notify(10110, musicService.notification);
                    musicService.startForeground(10110, musicService.notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
