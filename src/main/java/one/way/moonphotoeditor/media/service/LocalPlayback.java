/*
 * Plays a station's audio stream through ExoPlayer and keeps audio focus, a Wi-Fi lock, a
 * becoming-noisy receiver and a periodic task in step with it. play() asks for focus, creates the
 * player on first use, chooses how to load the link by substring, and logs the station. ExoPlayer
 * then drives onPlaybackStateChanged, which reports media-session states through
 * updatePlaybackState() and station metadata through updateMetadata(). The focus, stop and state
 * paths share the flags resumeOnFocus, notificationAlive, stopped and state. Set the callback
 * before play(), since every report is skipped while it is null.
 */
package one.way.moonphotoeditor.media.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import b.FavoriteStationViewHolder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import hb.StreamingUrlListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.media.interfaces.PlaybackListener;
import one.way.moonphotoeditor.remote.asynctask.GetStreamingUrl;
import one.way.moonphotoeditor.remote.asynctask.PostStationLogTask;
import one.way.moonphotoeditor.remote.model.StationModel;

/**
 * A class that implements local media playback
 */
public class LocalPlayback implements PlaybackListener, AudioManager.OnAudioFocusChangeListener, Player.Listener, MetadataOutput {

    public final Context context;
    /**
     * Held from stream start until the player is stopped, fails or reaches STATE_ENDED. Every
     * acquire is guarded by isHeld() because a
     * reference-counted WifiLock needs one release per acquire.
     */
    public final WifiManager.WifiLock wifiLock;
    public final AudioManager audioManager;
    /**
     * Created on the first STATE_CONNECTING and then reused; its own flag records whether it is
     * currently registered.
     */
    public NoisyBroadcastListener noisyReceiver;
    /**
     * Non-null only from STATE_READY until the next stopPlayer() or STATE_ENDED, so READY starts
     * at most one periodic task.
     */
    public ScheduledExecutorService progressExecutor;

    /**
     * Set when STATE_ENDED releases the player; while exoPlayer is null it makes getState() report
     * STOPPED instead of NONE.
     */
    public boolean playerReleased;
    /**
     * Created on the first play() that gets focus and reused after stopPlayer(); only STATE_ENDED
     * releases it and sets it to null.
     */
    public SimpleExoPlayer exoPlayer;
    /**
     * True only after AUDIOFOCUS_LOSS_TRANSIENT; gain, other focus values and buffering clear it,
     * and while it is true STATE_ENDED keeps audio focus.
     */
    public boolean transientLoss;
    // 0 = no focus, 1 = may play ducked, 2 = focused
    public int audioFocusState;
    /**
     * Marks that playback should continue when focus allows; isPlaying() counts it as playing even
     * before the player has started.
     */
    public boolean resumeOnFocus;
    /**
     * Built from stream metadata; when it is empty, updateMetadata() falls back to the station
     * genre.
     */
    public String subtitle;
    public Callback callback;
    /**
     * Stored by play() and stop(), and passed unchanged in every updatePlaybackState() report.
     */
    public boolean notificationAlive;
    public boolean stopped;
    /**
     * The station whose stream is loading or playing; it takes nextStation's value only when the
     * player reaches STATE_BUFFERING.
     */
    public StationModel currentStation;
    /**
     * The station last passed to play(), which may not be loading yet, or null.
     */
    public StationModel nextStation;
    /**
     * Last state passed to updatePlaybackState(); onAudioFocusChange() reads it to decide whether
     * a loss should resume later.
     */
    public int state;

    public LocalPlayback(Context context) {
        this.transientLoss = false;
        this.audioFocusState = 0;
        this.playerReleased = false;
        this.subtitle = "";
        this.state = PlaybackStateCompat.STATE_NONE;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.wifiLock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock");
        this.notificationAlive = false;
        this.stopped = false;
        try {
            // A fresh audio session id is published through AppApplication; if it comes back as
            // ERROR or the call throws, nothing is stored and construction still completes.
            int audioSession = audioManager.generateAudioSessionId();
            if (audioSession != AudioManager.ERROR) {
                AppApplication.getInstance().setAudioSessionId(audioSession);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void start() {
    }

    /**
     * With stopped true, a playing or buffering player is stopped and STOPPED is reported. With
     * stopped false, a buffering player is left alone and the method returns before touching
     * focus; e.g. stop(true, false) during buffering only records the two flags. Focus is
     * abandoned only when nothing is buffering.
     */
    @Override
    public void stop(boolean notificationAlive, boolean stopped) {
        this.notificationAlive = notificationAlive;
        this.stopped = stopped;
        if (stopped) {
            if (isPlaying() || isPlayAttempting()) {
                stopPlayer();
            }
            // Cleared so that isPlaying() stops reporting playback after a full stop.
            resumeOnFocus = false;
            updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        } else {
            if (!isPlayAttempting()) {
                if (isPlaying()) {
                    stopPlayer();
                }
            } else {
                // A pause request leaves buffering running and keeps focus.
                return;
            }
        }
        if (!isPlayAttempting()) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void setState(int state) {
    }

    /**
     * Maps ExoPlayer's state to a PlaybackStateCompat value: READY counts as PLAYING only while
     * playWhenReady is set, and IDLE and ENDED both read as PAUSED.
     */
    @Override
    public int getState() {
        if (exoPlayer == null) {
            // A released player reports stopped.
            return playerReleased ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }
        switch (exoPlayer.getPlaybackState()) {
            case Player.STATE_IDLE:
                return PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case Player.STATE_READY:
                return exoPlayer.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_PAUSED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isNotificationAlive() {
        return notificationAlive;
    }

    /**
     * True only while the player buffers, so it is false before the player exists and after
     * STATE_ENDED nulls it.
     */
    @Override
    public boolean isPlayAttempting() {
        return exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_BUFFERING;
    }

    /**
     * Parsed as resumeOnFocus || (player exists && playWhenReady); e.g. after play() gets focus
     * but before the stream is set, resumeOnFocus alone makes this true.
     */
    @Override
    public boolean isPlaying() {
        return resumeOnFocus || exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Stops any current stream, then starts nextStation only if audio focus is granted. If focus
     * is denied, nextStation is still replaced and notificationAlive stays true, but nothing
     * loads. A null station stops the current one and does nothing more.
     */
    @Override
    public void play(StationModel play) {
        notificationAlive = true;
        stopped = false;
        if (isPlaying() || isPlayAttempting()) {
            stopPlayer();
        }
        nextStation = play;
        if (nextStation != null) {
            // Only play when audio focus is granted.
            int focusState = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (focusState != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return;
            }
            resumeOnFocus = true;

            if (exoPlayer == null) {
                exoPlayer = new SimpleExoPlayer.Builder(context).build();
                exoPlayer.addListener(this);
            }

            // Links are matched by substring in this order, so a link holding both ".pls" and
            // "aac" takes the playlist path; the last three branches all load the link directly
            // through playUrl().
            if (nextStation.getStationStreamLink().contains(".pls")) {
                // The playlist link goes to GetStreamingUrl together with a StreamingUrlListener
                // built around this instance; no state is reported here.
                new GetStreamingUrl(context, nextStation.getStationStreamLink(), new StreamingUrlListener(this));
            } else if (nextStation.getStationStreamLink().contains("aac")) {
                // Same steps as playUrl(), except that the MediaItem is built from the string
                // directly.
                MediaItem mediaItem = MediaItem.fromUri(nextStation.getStationStreamLink());
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                if (!wifiLock.isHeld()) {
                    wifiLock.acquire();
                }
                updatePlaybackState(PlaybackStateCompat.STATE_CONNECTING);
            } else if (nextStation.getStationStreamLink().contains("m3u8")) {
                playUrl(nextStation.getStationStreamLink());
            } else if (nextStation.getStationStreamLink().contains("rtmp")) {
                playUrl(nextStation.getStationStreamLink());
            } else {
                playUrl(nextStation.getStationStreamLink());
            }
            // Logged for every station that got focus, whichever branch loaded it.
            new PostStationLogTask(context, nextStation.getStationId()).execute();
        }
    }

    @Override
    public void pause(boolean notificationAlive) {
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
    }

    @Override
    public String getCurrentMediaId() {
        return null;
    }

    /**
     * Updates the focus level, then applies it to an existing player: level 0 stops it, while
     * levels 1 and 2 set the volume and restart the current station if it is idle and a resume is
     * pending. For example, a full loss while state is PLAYING sets resumeOnFocus and stops the
     * player; a later GAIN sets level 2 and full volume, abandons focus and calls
     * play(currentStation), which requests focus again.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                audioFocusState = 2;
                resumeOnFocus = true;
                transientLoss = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                int newAudioFocusState = 0;
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    newAudioFocusState = 1;
                }
                transientLoss = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                audioFocusState = newAudioFocusState;
                // Only a drop to level 0 (full or transient loss) during PLAYING marks a resume;
                // ducking keeps playing at reduced volume.
                if (state == PlaybackStateCompat.STATE_PLAYING && audioFocusState == 0) {
                    resumeOnFocus = true;
                }
                break;
            // Other focus values leave the level unchanged, so the block below reapplies the
            // current level.
            default:
                transientLoss = false;
                break;
        }

        // With no player (never created, or released at STATE_ENDED), only the fields above
        // change.
        if (exoPlayer != null) {
            if (audioFocusState == 0) {
                if (isPlaying() || isPlayAttempting()) {
                    stopPlayer();
                }
            } else {
                if (audioFocusState == 1) {
                    // We're permitted to play, but only if we 'duck', ie: play softly
                    exoPlayer.setVolume(0.2f);
                } else {
                    exoPlayer.setVolume(1.0f);
                }
                // An idle player with a resume pending restarts on currentStation; if
                // currentStation is null, play() only stops and returns.
                if (!exoPlayer.getPlayWhenReady() && !isPlayAttempting() && resumeOnFocus) {
                    if (!isPlayAttempting()) {
                        audioManager.abandonAudioFocus(this);
                    }
                    play(currentStation);
                }
                // Cleared after every level 1 or 2 change, including the true value that play()
                // has just set.
                resumeOnFocus = false;
            }
        }
    }

    /**
     * Builds the subtitle as the title, then " - genre" and " - station" when each is non-empty;
     * e.g. title Song, genre Rock and an empty station give "Song - Rock". A null title clears it,
     * so updateMetadata() shows the station genre.
     */
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        if (mediaMetadata.title != null) {
            subtitle = mediaMetadata.title.toString();
            if (mediaMetadata.genre != null && mediaMetadata.genre.length() != 0) {
                subtitle += " - " + mediaMetadata.genre;
            }
            if (mediaMetadata.station != null && mediaMetadata.station.length() != 0) {
                subtitle = subtitle + " - " + mediaMetadata.station;
            }
        } else {
            subtitle = "";
        }
        updateMetadata();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public void onSeekProcessed() {
    }

    @Override
    public void onLoadingChanged(boolean b) {
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (state) {
            // IDLE is reported directly with notificationAlive true and stopped false, bypassing
            // the stored flags, the state field and the noisy-receiver handling; getState() gives
            // PAUSED here.
            case Player.STATE_IDLE:
                if (callback != null) {
                    callback.onPlaybackStatusChanged(getState(), true, false, -1);
                }
                break;
            case Player.STATE_BUFFERING:
                // Buffering is where nextStation becomes currentStation, so metadata switches to
                // the new station only once its stream starts loading.
                transientLoss = false;
                currentStation = nextStation;
                updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING);
                updateMetadata();
                break;
            case Player.STATE_READY:
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                // The null check keeps a repeated READY, such as after rebuffering, from starting
                // a second periodic task.
                if (progressExecutor == null) {
                    progressExecutor = Executors.newSingleThreadScheduledExecutor();
                    // Runs on the executor's single thread, first immediately and then every 10
                    // seconds, until stopPlayer() or STATE_ENDED shuts the executor down.
                    progressExecutor.scheduleAtFixedRate(new FavoriteStationViewHolder(LocalPlayback.this, 23), 0, 10, TimeUnit.SECONDS);
                }
                break;
            // Tears down in order: the periodic task, the player and its listener, the Wi-Fi lock,
            // then reports STOPPED. Because exoPlayer is null by the time STOPPED is reported,
            // isPlayAttempting() is false and updatePlaybackState() unregisters the noisy
            // receiver. onCompletion() comes last, after everything is released.
            case Player.STATE_ENDED:
                try {
                    if (progressExecutor != null) {
                        progressExecutor.shutdown();
                        progressExecutor.shutdownNow();
                        progressExecutor = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (exoPlayer != null) {
                    exoPlayer.release();
                    exoPlayer.removeListener(this);
                    exoPlayer = null;
                    playerReleased = true;
                    resumeOnFocus = false;
                }

                // Release the wifi lock only if it is held.
                if (wifiLock.isHeld()) {
                    wifiLock.release();
                }

                updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
                // The player is null here, so only transientLoss keeps focus from being abandoned.
                if (!(transientLoss || isPlayAttempting())) {
                    audioManager.abandonAudioFocus(this);
                }
                if (callback != null) {
                    callback.onCompletion();
                }
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * Releases the Wi-Fi lock and sends a fixed error string; the player, periodic task, state
     * field and noisy receiver stay as they are.
     */
    @Override
    public void onPlayerError(PlaybackException e) {
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
        if (callback != null) {
            callback.onError("ExoPlayer error");
        }
    }

    /**
     * Sends nothing until both a callback and a currentStation exist, so no metadata goes out
     * before the first STATE_BUFFERING. The media id, title and display title come from the
     * station; the subtitle is the stream text or, when that is empty, the station genre.
     */
    public final void updateMetadata() {
        if (callback == null || currentStation == null) {
            return;
        }
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentStation.getStationId())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, currentStation.getStationName())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentStation.getStationName());

        if (!TextUtils.isEmpty(subtitle)) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle);

        } else {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, currentStation.getStationGenre());
        }
        MediaMetadataCompat metadata = metadataBuilder.build();
        callback.onMetadataUpdate(metadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    /**
     * Reports to the callback first, with the stored notificationAlive and stopped flags and error
     * code -1, then records the state even when no callback is set.
     */
    public final void updatePlaybackState(int state) {
        if (callback != null) {
            callback.onPlaybackStatusChanged(state, notificationAlive, stopped, -1);
        }
        this.state = state;
        // Manage BecomingNoisy receiver.
        try {
            // CONNECTING registers the receiver at most once, guarded by its flag; ERROR or
            // STOPPED unregisters it unless the player is buffering. If registration throws, the
            // flag stays false and the exception is only printed.
            if (state == PlaybackStateCompat.STATE_CONNECTING) {
                if (noisyReceiver == null) {
                    noisyReceiver = new NoisyBroadcastListener();
                }
                if (context != null && !noisyReceiver.isRegistered()) {
                    context.registerReceiver(
                            noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
                    noisyReceiver.setRegistered(true);
                }
            } else if ((state == PlaybackStateCompat.STATE_ERROR || state == PlaybackStateCompat.STATE_STOPPED) && !isPlayAttempting()) {
                if (context != null && noisyReceiver != null && noisyReceiver.isRegistered()) {
                    context.unregisterReceiver(noisyReceiver);
                    noisyReceiver.setRegistered(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs exoPlayer to exist already, which play() ensures before calling it. The lock is
     * acquired only when not held, keeping one release per acquire.
     */
    public final void playUrl(String url) {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
        updatePlaybackState(PlaybackStateCompat.STATE_CONNECTING);
    }

    /**
     * Stops the stream but keeps the player object for the next play(); stop() returns it to
     * STATE_IDLE. The periodic task is interrupted and the Wi-Fi lock released, while audio focus
     * and the noisy receiver are left to the callers.
     */
    public final void stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.stop();
            if (progressExecutor != null) {
                progressExecutor.shutdownNow();
                progressExecutor = null;
            }
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }
    }

    /**
     * Helper class for listening for when headphones are unplugged (or the audio
     * will otherwise cause playback to become "noisy").
     */
    public class NoisyBroadcastListener extends BroadcastReceiver {

        /**
         * BroadcastReceiver has no registration query, so updatePlaybackState() keeps this flag to
         * pair each register with one unregister.
         */
        public boolean registered;

        public NoisyBroadcastListener() {
            registered = false;
        }

        /**
         * On becoming noisy, stops any playing or buffering stream and drops focus; no playback
         * state is reported directly from here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (isPlaying() || isPlayAttempting()) {
                    stopPlayer();
                }
                if (!isPlayAttempting()) {
                    audioManager.abandonAudioFocus(LocalPlayback.this);
                }
            }
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean isRegistered) {
            registered = isRegistered;
        }

    }

    /**
     * Holds the same kind of registration flag as NoisyBroadcastListener, false by default.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        public boolean registered;

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            throw null;
        }
    }

}
