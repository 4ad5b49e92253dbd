/*
 * Plays radio stations and mirrors their state into a media session. play() takes audio focus,
 * creates or reuses the player, picks a loading path from the stream link and marks the session as
 * connecting. The player's state callbacks then move the session through buffering and playing and
 * start a ten-second metadata refresh. On end they release the player, wifi lock, noisy receiver
 * and, unless a transient focus loss is pending, audio focus. Focus loss, the noisy broadcast and
 * stop() all go through pause(), which stops the player but keeps it for the next play(). Metadata
 * combines the current station with stream-provided titles and reuses or loads artwork.
 */
package app.radio;

import app.loader.UrlListTask;

import app.radio.model.StationInfo;

import app.radio2.ImageLoader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;

/**
 * Handles playback of one station: audio focus, the player held in exoPlayer, the wifi lock, the
 * noisy receiver and the media-session state. The player is created lazily in play() and released
 * when it reports STATE_ENDED.
 */
public final class StationPlayer implements AudioManager.OnAudioFocusChangeListener, Player.Listener {
    /**
     * Station whose metadata is shown; it becomes the requested station only once the new stream
     * reports buffering.
     */
    public StationInfo currentStation;
    public NoisyReceiver noisyReceiver;
    /**
     * While null, every session state and metadata update in this class is skipped.
     */
    public MediaSessionController session;
    /**
     * Set when play() gets focus, when focus is gained, or when focus is lost while playing.
     * isActive() counts it as active. It is cleared after a gain is handled with a player present,
     * or when the player is released.
     */
    public boolean shouldResume;
    public SimpleExoPlayer exoPlayer;
    /**
     * Non-null while the periodic metadata refresh runs. It is created on the first ready report
     * and dropped on end, error or pause.
     */
    public ScheduledExecutorService updateExecutor;
    /**
     * Station asked for by the latest play() call; it is replaced even when focus is refused and
     * nothing starts.
     */
    public StationInfo pendingStation;
    public boolean pausedByFocusLoss = false;
    /**
     * 2 after a gain, 1 after a duckable loss, 0 after any other loss; onAudioFocusChange reads it
     * to choose volume or pause.
     */
    public int focusState = 0;
    public boolean wasReleased = false;
    /**
     * Title text taken from the stream; when empty, updateMetadata shows the station genre
     * instead.
     */
    public String subtitle = "";
    /**
     * Holds the last value passed to setPlaybackState. onAudioFocusChange reads STATE_PLAYING as
     * "was playing".
     */
    public int lastState = 0;
    public final MusicService service;
    public final AudioManager audioManager;
    public final WifiManager.WifiLock wifiLock;
    /**
     * playRequested and stopped are passed unchanged to the session by every setPlaybackState
     * call; play() sets them to true and false, and stop() takes them from its caller.
     */
    public boolean playRequested;
    public boolean stopped;

    /**
     * Records the change in focusState and the resume flag, then either sets the volume and
     * restarts a halted stream, or pauses when focus is gone. Example: a transient loss while
     * playing gives focusState 0 and shouldResume true, so pause() runs. The later gain gives
     * focusState 2, play-when-ready is off after the pause, so play(currentStation) starts the
     * stream again.
     */
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Only a transient loss sets pausedByFocusLoss, which keeps focus held when playback later
        // ends.
        boolean ducking = true;
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            this.focusState = 2;
            this.shouldResume = true;
            this.pausedByFocusLoss = false;
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                ducking = false;
            }
            this.pausedByFocusLoss = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
            this.focusState = ducking ? 1 : 0;
            // Resume is armed only when focus is lost while playing. Ducking does not arm it,
            // because playback continues.
            if (this.lastState == PlaybackStateCompat.STATE_PLAYING && !ducking) {
                this.shouldResume = true;
            }
        } else {
            this.pausedByFocusLoss = false;
        }
        // Without a player nothing is adjusted, but the flags set above still affect the next
        // play().
        if (this.exoPlayer != null) {
            if (this.focusState != 0) {
                float f;
                // Lower the volume while ducking, otherwise restore it
                if (this.focusState == 1) {
                    f = 0.2f;
                    this.exoPlayer.setVolume(f);
                } else {
                    f = 1.0f;
                    this.exoPlayer.setVolume(f);
                }
                // Restarts only a player that is neither playing nor buffering, and only when a
                // resume is armed. Focus is abandoned first because play() requests it again.
                if (!this.exoPlayer.getPlayWhenReady() && !isBuffering() && this.shouldResume) {
                    if (!isBuffering()) {
                        audioManager.abandonAudioFocus(this);
                    }
                    play(this.currentStation);
                }
                // Cleared whether or not a restart happened, so one gain consumes the armed
                // resume.
                this.shouldResume = false;
            } else if (isActive() || isBuffering()) {
                pause();
            }
        }
    }

    /**
     * Needs a service that can supply the audio and wifi system services. A failure to obtain an
     * audio session id is only logged and does not stop construction.
     */
    public StationPlayer(MusicService service) {
        this.service = service;
        audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        // The lock is acquired when a stream starts and released when the player reports
        // STATE_ENDED.
        wifiLock = ((WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");
        this.playRequested = false;
        this.stopped = false;
        try {
            int sessionId = audioManager.generateAudioSessionId();
            // Only a generated id is stored.
            if (sessionId != AudioManager.ERROR) {
                App.getInstance().audioSessionId = sessionId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when a resume is armed even if there is no player or it is paused, so callers that
     * pause on this also run when nothing is audible.
     */
    public final boolean isActive() {
        return this.shouldResume || (this.exoPlayer != null && this.exoPlayer.getPlayWhenReady());
    }

    public final boolean isBuffering() {
        return this.exoPlayer != null && this.exoPlayer.getPlaybackState() == Player.STATE_BUFFERING;
    }

    /**
     * Pauses any current stream, then continues only for a non-null station when focus is granted.
     * The link is matched by substring in order: a link containing ".pls" goes through
     * UrlListTask, one containing "aac" is prepared inline, and every other link uses playUrl. For
     * example, a link containing both ".pls" and "aac" takes the playlist path.
     */
    public final void play(StationInfo station) {
        this.playRequested = true;
        this.stopped = false;
        // Halts the old stream before switching; pause() keeps the player so it can be reused
        // below.
        if (isActive() || isBuffering()) {
            pause();
        }
        this.pendingStation = station;
        if (this.pendingStation != null && this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            this.shouldResume = true;
            // One player is reused across stations until it is released at STATE_ENDED. This listener
            // is registered once, at creation.
            if (this.exoPlayer == null) {
                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.service);
                this.exoPlayer = builder.build();
                this.exoPlayer.addListener(this);
            }
            if (this.pendingStation.getStationStreamLink().contains(".pls")) {
                // The playlist is fetched asynchronously and its result goes to UrlResultHandler;
                // nothing is prepared or marked connecting on this path.
                new UrlListTask(this.pendingStation.getStationStreamLink(), new UrlResultHandler(this));
            } else if (this.pendingStation.getStationStreamLink().contains("aac")) {
                String link = this.pendingStation.getStationStreamLink();
                Uri uri = null;
                if (link != null) {
                    uri = Uri.parse(link);
                }
                this.exoPlayer.setMediaItem(MediaItem.fromUri(uri));
                this.exoPlayer.prepare();
                this.exoPlayer.setPlayWhenReady(true);
                if (!this.wifiLock.isHeld()) {
                    this.wifiLock.acquire();
                }
                // STATE_CONNECTING is where setPlaybackState registers the becoming-noisy receiver.
                setPlaybackState(PlaybackStateCompat.STATE_CONNECTING);
            } else if (this.pendingStation.getStationStreamLink().contains("m3u8")) {
                playUrl(this.pendingStation.getStationStreamLink());
            } else if (this.pendingStation.getStationStreamLink().contains("rtmp")) {
                playUrl(this.pendingStation.getStationStreamLink());
            } else {
                playUrl(this.pendingStation.getStationStreamLink());
            }
        }
    }

    /**
     * Requires a non-null player, which play() creates before calling this. It follows the same
     * steps as the "aac" branch of play().
     */
    public final void playUrl(String url) {
        Uri uri = Uri.parse(url);
        this.exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        this.exoPlayer.prepare();
        this.exoPlayer.setPlayWhenReady(true);
        if (!this.wifiLock.isHeld()) {
            this.wifiLock.acquire();
        }
        setPlaybackState(PlaybackStateCompat.STATE_CONNECTING);
    }

    /**
     * Turns each player state into a session state and resource handling. Idle works out a state
     * from the player, buffering adopts the requested station and refreshes metadata, ready
     * reports playing and starts the refresh, and ended tears everything down.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        int sessionState = PlaybackStateCompat.STATE_BUFFERING;
        if (state == Player.STATE_IDLE) {
            if (this.exoPlayer != null) {
                // A pending playback error is reported through onPlayerError() instead
                if (this.exoPlayer.getPlayerError() != null) {
                    return;
                }
            }
            if (this.session != null) {
                // After a release the idle report is stopped rather than none.
                if (this.exoPlayer == null) {
                    sessionState = this.wasReleased ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
                } else {
                    // With a player present the state is read again: buffering gives
                    // STATE_BUFFERING; ready gives STATE_PLAYING, or STATE_PAUSED when
                    // play-when-ready is off; ended or idle gives STATE_PAUSED; anything else
                    // gives STATE_NONE.
                    int playbackState = this.exoPlayer.getPlaybackState();
                    if (playbackState != Player.STATE_IDLE) {
                        if (playbackState == Player.STATE_BUFFERING) {
                            sessionState = PlaybackStateCompat.STATE_BUFFERING;
                        } else if (playbackState != Player.STATE_READY) {
                            sessionState = playbackState != Player.STATE_ENDED ? PlaybackStateCompat.STATE_NONE : PlaybackStateCompat.STATE_PAUSED;
                        } else if (!this.exoPlayer.getPlayWhenReady()) {
                            sessionState = PlaybackStateCompat.STATE_PAUSED;
                        } else {
                            sessionState = PlaybackStateCompat.STATE_PLAYING;
                        }
                    } else {
                        sessionState = PlaybackStateCompat.STATE_PAUSED;
                    }
                }
                // Passes fixed true and false flags here instead of the stored playRequested and
                // stopped values.
                this.session.updatePlaybackState(sessionState, true, false);
            }
        } else if (state == Player.STATE_BUFFERING) {
            this.pausedByFocusLoss = false;
            // The current station changes only here, so metadata keeps showing the previous
            // station until the new stream starts buffering.
            this.currentStation = this.pendingStation;
            setPlaybackState(PlaybackStateCompat.STATE_BUFFERING);
            updateMetadata();
        } else if (state == Player.STATE_READY) {
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            // The null check stops a repeated ready report from starting a second refresh task.
            if (this.updateExecutor == null) {
                this.updateExecutor = Executors.newSingleThreadScheduledExecutor();
                // The first run is immediate and the next come every 10 seconds, on the executor's
                // own thread rather than the caller's.
                updateExecutor.scheduleAtFixedRate(new PeriodicUpdater(this), 0L, 10L, TimeUnit.SECONDS);
            }
        } else if (state == Player.STATE_ENDED) {
            try {
                if (this.updateExecutor != null) {
                    this.updateExecutor.shutdown();
                    // shutdownNow after shutdown also interrupts a refresh that is already
                    // running.
                    this.updateExecutor.shutdownNow();
                    this.updateExecutor = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.exoPlayer != null) {
                // Release the player and detach this listener from it
                this.exoPlayer.release();
                this.exoPlayer.removeListener(this);
                this.exoPlayer = null;
                this.wasReleased = true;
                this.shouldResume = false;
            }
            if (this.wifiLock.isHeld()) {
                this.wifiLock.release();
            }
            // STATE_STOPPED also unregisters the noisy receiver here, because the player is gone
            // and cannot be buffering.
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
            // Focus is kept after a transient loss, so the gain callback can still reach this
            // listener.
            if (!this.pausedByFocusLoss && !isBuffering()) {
                this.audioManager.abandonAudioFocus(this);
            }
        }
    }

    /**
     * With stopped true, the stream is paused if running and STATE_STOPPED is reported. Otherwise
     * a buffering player is left alone and the method returns before touching focus, while an
     * active one is paused. Focus is then abandoned unless the player is still buffering.
     */
    public final void stop(boolean playRequested, boolean stopped) {
        this.playRequested = playRequested;
        this.stopped = stopped;
        if (stopped) {
            if (isActive() || isBuffering()) {
                pause();
            }
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        } else if (isBuffering()) {
            return;
        } else {
            if (isActive()) {
                pause();
            }
        }
        if (!isBuffering()) {
            this.audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Reports any player error to the session as STATE_ERROR, with position 0, speed 1.0, error
        // code 1231, message "ExoPlayer error" and no custom actions.
        if (this.session != null) {
            try {
                StationInfo lastPlayedStation = App.getInstance().getLastPlayedStation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.session.publishPlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0L, 1.0f, SystemClock.elapsedRealtime()).setActions(this.session.getPlaybackActions()).setErrorMessage(1231, "ExoPlayer error").build(), true, false);
        }
        // Frees the refresh executor and the wifi lock but keeps the player instance, unlike the
        // teardown at STATE_ENDED.
        releasePlaybackResources();
        try {
            // The receiver is unregistered directly because this path publishes the error state
            // without going through setPlaybackState.
            if (this.noisyReceiver != null && this.noisyReceiver.registered) {
                this.service.unregisterReceiver(this.noisyReceiver);
                this.noisyReceiver.registered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a player. Stopping leaves the player idle but not released, so the next
     * play() reuses it.
     */
    public final void pause() {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlayWhenReady(false);
            this.exoPlayer.stop();
            releasePlaybackResources();
        }
    }

    /**
     * Shared by pause() and onPlayerError(); each step checks its own state, so a repeated call
     * releases nothing twice.
     */
    private void releasePlaybackResources() {
        if (this.updateExecutor != null) {
            this.updateExecutor.shutdownNow();
            this.updateExecutor = null;
        }
        if (this.wifiLock.isHeld()) {
            this.wifiLock.release();
        }
    }

    /**
     * Builds text metadata from currentStation, using the stream subtitle or else the genre as the
     * display subtitle. If the session already shows album art for the same media id, that art is
     * copied and published at once. Otherwise artwork is requested for the app's last played
     * station, or text alone is published. It returns early while the session or current station
     * is missing, and it is also run by the periodic refresh thread.
     */
    public final void updateMetadata() {
        if (this.session == null || this.currentStation == null) {
            return;
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString("android.media.metadata.MEDIA_ID", this.currentStation.getStationId());
        builder.putString("android.media.metadata.DISPLAY_TITLE", this.currentStation.getStationName());
        builder.putString("android.media.metadata.TITLE", this.currentStation.getStationName());
        if (!TextUtils.isEmpty(this.subtitle)) {
            builder.putString("android.media.metadata.DISPLAY_SUBTITLE", this.subtitle);
        } else {
            builder.putString("android.media.metadata.DISPLAY_SUBTITLE", this.currentStation.getStationGenre());
        }
        final MediaSessionController mediaSessionController = this.session;
        MediaMetadataCompat mediaMetadataCompat = builder.build();
        MediaSessionCompat mediaSessionCompat = mediaSessionController.mediaSession;
        MediaMetadataCompat currentMetadata = null;
        try {
            // A failure here is logged and leaves the metadata null, which skips the reuse path.
            currentMetadata = mediaSessionCompat.getController().getMetadata();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reuse the artwork already shown for the same station
        if (currentMetadata != null && TextUtils.equals(currentMetadata.getString("android.media.metadata.MEDIA_ID"), mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID")) && currentMetadata.containsKey("android.media.metadata.ALBUM_ART")) {
            Bitmap bitmap = null;
            try {
                bitmap = currentMetadata.getBitmap("android.media.metadata.ALBUM_ART");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // A failure while rebuilding falls through to the loading path below.
            if (bitmap != null) {
                try {
                    MediaMetadataCompat.Builder artBuilder = new MediaMetadataCompat.Builder(mediaMetadataCompat);
                    artBuilder.putBitmap("android.media.metadata.ALBUM_ART", currentMetadata.getBitmap("android.media.metadata.ALBUM_ART"));
                    artBuilder.putBitmap("android.media.metadata.DISPLAY_ICON", currentMetadata.getBitmap("android.media.metadata.DISPLAY_ICON"));
                    MediaMetadataCompat withArtwork = artBuilder.build();
                    mediaSessionController.updateMetadata(withArtwork);
                    mediaSessionCompat.setMetadata(withArtwork);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        if (mediaSessionCompat != null) {
            // The artwork URL comes from the app's last played station and is loaded
            // asynchronously. ArtworkLoadListener receives the text-only metadata, which is set
            // at once when the station has no artwork URL.
            String stationImage = App.getInstance().getLastPlayedStation().getStationImage();
            if (!TextUtils.isEmpty(stationImage)) {
                ImageLoader.getInstance().displayImage(stationImage, new ArtworkLoadListener(mediaSessionController, mediaMetadataCompat));
            } else {
                mediaSessionController.updateMetadata(mediaMetadataCompat);
                mediaSessionCompat.setMetadata(mediaMetadataCompat);
            }
        }
    }

    /**
     * Rebuilds the subtitle as the title, then " - genre" and " - station" when they are
     * non-empty. For example, title "Song", genre "Jazz" and an empty station give "Song - Jazz".
     * Without a title it is cleared, so the genre shows. Metadata is then republished.
     */
    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        if (mediaMetadata.title != null) {
            this.subtitle = mediaMetadata.title.toString();
            if (mediaMetadata.genre != null && mediaMetadata.genre.length() != 0) {
                this.subtitle += " - " + mediaMetadata.genre;
            }
            if (mediaMetadata.station != null && mediaMetadata.station.length() != 0) {
                this.subtitle += " - " + mediaMetadata.station;
            }
        } else {
            this.subtitle = "";
        }
        updateMetadata();
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    /**
     * Forwards the state with the stored flags, records it in lastState, and manages the noisy
     * receiver. STATE_CONNECTING registers it once. STATE_ERROR or STATE_STOPPED unregisters it
     * unless the player is buffering. Other states leave it as it is. Registration failures are
     * only logged.
     */
    public final void setPlaybackState(int state) {
        if (this.session != null) {
            this.session.updatePlaybackState(state, this.playRequested, this.stopped);
        }
        this.lastState = state;
        if (state == PlaybackStateCompat.STATE_CONNECTING) {
            try {
                if (this.noisyReceiver == null) {
                    this.noisyReceiver = new NoisyReceiver();
                }
                if (!this.noisyReceiver.registered) {
                    this.service.registerReceiver(this.noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                    this.noisyReceiver.registered = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if ((state == PlaybackStateCompat.STATE_ERROR || state == PlaybackStateCompat.STATE_STOPPED) && !isBuffering()) {
                    if (this.noisyReceiver != null && this.noisyReceiver.registered) {
                        this.service.unregisterReceiver(this.noisyReceiver);
                        this.noisyReceiver.registered = false;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Registered in STATE_CONNECTING. On AUDIO_BECOMING_NOISY, sent when audio is about to move to the
     * speaker, it pauses playback and drops focus unless buffering.
     */
    public final class NoisyReceiver extends BroadcastReceiver {
        /**
         * Kept in step with each register and unregister call so that neither is repeated.
         */
        public boolean registered = false;

        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                if (StationPlayer.this.isActive() || StationPlayer.this.isBuffering()) {
                    StationPlayer.this.pause();
                }
                if (!StationPlayer.this.isBuffering()) {
                    StationPlayer.this.audioManager.abandonAudioFocus(StationPlayer.this);
                }
            }
        }
    }
}
