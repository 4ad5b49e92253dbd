/*
 * Runs the local player's media session and foreground notification, while the player itself is
 * the static mediaPlayer that PlaySongActivity creates, resets and releases. The activity binds
 * through MyBinder to reach this instance and calls showNotification after each start, which reads
 * the song from PlaySongActivity's static list and position and puts the service in the
 * foreground. The media session is made in onCreate and released in onDestroy.
 */
package one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;

import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.R;

/**
 * Plays the local songs. The player is static so other screens (the radio home) can pause it; the
 * player screen binds here and tells which song plays, which the notification shows.
 */
public class MusicService extends Service {

    public static final String CHANNEL_ID = "local_music";
    /**
     * Every call uses the same id, so each startForeground replaces the one notification instead
     * of adding another.
     */
    public static final int NOTIFICATION_ID = 13;

    public static MediaPlayer mediaPlayer;

    public final IBinder binder = new MyBinder();
    public MediaSessionCompat mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "LocalMusic");
        // Notification channels exist only from Android 8.0 on; earlier versions ignore the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.local_music_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        mediaSession.release();
        super.onDestroy();
    }

    public class MyBinder extends Binder {
        public MusicService currentService() {
            return MusicService.this;
        }
    }

    /**
     * Shows the song playing now in the foreground notification. icon shows whether it plays
     * (pause_icon) or is paused (play_icon); speed is the playback speed the media session reports,
     * 1 while playing and 0 while paused.
     */
    public void showNotification(int icon, float speed) {
        // PlaySongActivity must set musicList, songPosition and isPlaying, and mediaPlayer must be
        // prepared, before this runs.
        Song song = PlaySongActivity.musicList.get(PlaySongActivity.songPosition);
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.getArtist())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration())
                .build());
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaySongActivity.isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        mediaPlayer.getCurrentPosition(), speed)
                .build());
        // setOnlyAlertOnce keeps repeated updates from alerting again, and the MediaStyle tied to
        // the session token lets the system show the session's metadata and state.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(song.getTitle())
                .setContentText(song.getArtist())
                .setSmallIcon(icon)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.getSessionToken()))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }
}
