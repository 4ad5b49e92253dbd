/*
 * Runs radio playback as a foreground media browser service. onCreate builds a MediaSessionCompat,
 * wraps it in a MediaSessionController with a StationPlayer, and prepares package-scoped broadcast
 * PendingIntents for play, stop, destroy and share. onStartCommand posts a foreground notification
 * from buildNotification and passes the start intent to MediaButtonReceiver, so media buttons
 * reach the session callback. buildNotification picks its buttons from the shared playbackState
 * field and from the last played station kept by App, and it registers the inner ActionReceiver
 * once; that receiver turns the notification's broadcasts into calls on the controller. onDestroy
 * stops an active player, releases the session and unregisters the receiver.
 */
package one.way.moonphotoeditor.FMMediaService.service;

import app.radio.StationPlayer;
import app.radio.MediaSessionController;

import app.radio.model.StationInfo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import java.util.List;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;
import one.way.moonphotoeditor.R;

public class MusicService extends MediaBrowserServiceCompat {
    /**
     * Read by buildNotification whenever metadata is non-null, where getState is called on it, so
     * it must be set before any such call.
     */
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;
    public NotificationManager notificationManager;
    public Notification notification;
    public ActionReceiver actionReceiver;
    public IntentFilter intentFilter;
    /**
     * Created in onCreate. Each broadcast one carries one of the four action strings, is scoped to
     * this package and is matched by ActionReceiver's filter; contentIntent is attached as the
     * notification's tap target.
     */
    public PendingIntent playIntent,stopIntent,contentIntent,destroyIntent,shareIntent;
    /**
     * Refreshed from App on every buildNotification call and read by the share action, so sharing
     * uses the station of the most recently built notification.
     */
    public StationInfo station;
    public boolean stopRequested;

    /**
     * Created in onCreate. It supplies the session callback, receives the ActionReceiver commands,
     * and gets its service field pointed back at this instance.
     */
    public MediaSessionController playback;

    /**
     * Empty bundle attached to the session as its extras in onCreate.
     */
    public Bundle extras;
    public boolean active;

    public MediaSessionCompat mediaSession;
    /**
     * Builds the player notification on a fixed channel, creating that channel on first use with
     * low importance and no badge. The title comes from App's last played station, so that station
     * must be non-null. With null metadata only the genre and a placeholder icon are set and no
     * buttons are added; otherwise the buttons and text follow playbackState. Each call also
     * registers ActionReceiver if it is not yet registered, so the notification's broadcasts have
     * a receiver.
     */
    public final Notification buildNotification(MediaMetadataCompat metadata) {
        NotificationCompat.Builder builder=null;
        station = App.getInstance().getLastPlayedStation();
        String channelId="one.way.moonphotoeditor.CHANNEL_ID";
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
        if(notificationChannel==null) {
            notificationChannel = new NotificationChannel(
                    channelId,
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationChannel.setDescription(getString(R.string.notification_channel_desc));
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        builder = new NotificationCompat.Builder(this,channelId);
        builder.setContentTitle(station.getStationName());
        builder.setSmallIcon(R.drawable.ic_play_circle_outline);
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        builder.setContentIntent(this.contentIntent);
        builder.setColor(ContextCompat.getColor(this,R.color.light_title));
        // The subtitle is preferred over the genre here, but the second state switch below may
        // replace it.
        if(metadata!=null) {
            String subtitle = "";
            if(metadata.containsKey(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)){
                subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
            }
            if (!TextUtils.isEmpty(subtitle)) {
                builder.setContentText(subtitle);
            } else {
                builder.setContentText(station.getStationGenre());
            }
            Bitmap bitmap = metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON);
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            } else {
                builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.radio_station_place_holder));
            }
            // The first button is the toggle: play when stopped, paused or in any unlisted state;
            // stop while playing, buffering or connecting; and no toggle on error. Its position
            // matters because createMediaStyle picks compact slots by index.
            switch (playbackState.getState()) {
                case PlaybackStateCompat.STATE_ERROR:
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_PLAY"));
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_STOP"));
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_STOP"));
                    break;
                default:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_PLAY"));
                    break;
            }
            // Exit always follows the toggle. In STATE_PLAYING the order is stop (0), exit (1),
            // share (2); in STATE_ERROR, with no toggle, it is exit (0), share (1).
            builder.addAction(createAction("one.way.moonphotoeditor.ACTION_DESTROY"));
            // Overrides the content text. Stopped, paused and error show the paused string,
            // playing keeps the subtitle or genre chosen above, and any other state, such as
            // buffering, shows the loading string. Share is added in every state.
            switch (playbackState.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_ERROR:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_SHARE"));
                    builder.setContentText(getString(R.string.res_FM_PAUSED));
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_SHARE"));
                    break;
                default:
                    builder.setContentText(getString(R.string.res_FM_LOADING));
                    builder.addAction(createAction("one.way.moonphotoeditor.ACTION_SHARE"));
                    break;
            }
            // A failure while building the style is printed, and the notification is still built
            // without a style.
            try {
                androidx.media.app.NotificationCompat.MediaStyle mediaStyle = createMediaStyle(playbackState.getState());
                if (mediaStyle != null) {
                    builder.setStyle(mediaStyle);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            builder.setContentText(station.getStationGenre());
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.radio_station_place_holder));
        }
        // The receiver and filter are created lazily and then reused; the registered flag keeps
        // repeated notification builds from registering the same receiver twice.
        try {
            if (actionReceiver == null) {
                actionReceiver = new ActionReceiver();
            }
            if(intentFilter==null) {
                intentFilter = new IntentFilter();
                intentFilter.addAction("one.way.moonphotoeditor.ACTION_PLAY");
                intentFilter.addAction("one.way.moonphotoeditor.ACTION_STOP");
                intentFilter.addAction("one.way.moonphotoeditor.ACTION_DESTROY");
                intentFilter.addAction("one.way.moonphotoeditor.ACTION_SHARE");
            }
            if(!actionReceiver.registered) {

                    // On API 33 and later the platform call takes RECEIVER_NOT_EXPORTED directly;
                    // older versions go through ContextCompat with the same flag, so only this app
                    // can deliver these actions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        ContextCompat.registerReceiver(this, actionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                    }
                    actionReceiver.registered=true;
                }

        }catch (Exception e){
            e.printStackTrace();
        }
        return builder.build();
    }

    /**
     * Maps one of the four action strings to a button with its icon, label and the matching
     * PendingIntent from onCreate; any other string yields null. The PendingIntents are only
     * created in onCreate, so onCreate must have run first.
     */
    public final NotificationCompat.Action createAction(String action) {
        switch (action) {
            case "one.way.moonphotoeditor.ACTION_SHARE":
                return new NotificationCompat.Action.Builder(R.drawable.ic_share, getString(R.string.res_FM_SHARE), shareIntent).build();
            case "one.way.moonphotoeditor.ACTION_PLAY":
                return new NotificationCompat.Action.Builder(R.drawable.ic_play_arrow, getString(R.string.res_FM_PLAY), playIntent).build();
            case "one.way.moonphotoeditor.ACTION_DESTROY":
                return new NotificationCompat.Action.Builder(R.drawable.ic_clear, getString(R.string.res_FM_EXIT), destroyIntent).build();
            case "one.way.moonphotoeditor.ACTION_STOP":
                return new NotificationCompat.Action.Builder(R.drawable.ic_pause_button, getString(R.string.stop_btn), stopIntent).build();
            default:
                return null;
        }
    }


    /**
     * Builds the media style for the given state. Error shows only slot 0 in the compact view;
     * every other state shows slots 0 and 1. Each variant has a cancel button that fires
     * destroyIntent. With the action order from buildNotification, playing compacts to stop and
     * exit, and error compacts to exit alone.
     */
    public final androidx.media.app.NotificationCompat.MediaStyle createMediaStyle(int state) {
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = null;
        // The session is attached to the style only when its token is non-null. Otherwise
        // the style is built without it.
        if (mediaSession.getSessionToken() != null) {
            switch (state) {
                case PlaybackStateCompat.STATE_ERROR:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0)
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PLAYING:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1)
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
                    break;
                default:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1)
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
                    break;
            }

        } else {
            switch (state) {
                case PlaybackStateCompat.STATE_ERROR:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PLAYING:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
                    break;
                default:
                    mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(destroyIntent);
            }
        }
        return mediaStyle;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "MusicServiceRFM");
        playback = new MediaSessionController(this, mediaSession, new StationPlayer(this));
        String packageName = this.getPackageName();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(this.getApplicationContext(), HomeFragment.class);
        notificationIntent.putExtra("notification", true);
        notificationIntent.putExtra("show_relaunch", false);

        // API 31 and later require an explicit mutability flag, so FLAG_MUTABLE is passed. All
        // four broadcasts share request code 11110 but differ in action, so the system keeps them
        // as separate PendingIntents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            playIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_PLAY").setPackage(packageName), PendingIntent.FLAG_MUTABLE);
            stopIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_STOP").setPackage(packageName), PendingIntent.FLAG_MUTABLE);
            destroyIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_DESTROY").setPackage(packageName), PendingIntent.FLAG_MUTABLE);
            shareIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_SHARE").setPackage(packageName), PendingIntent.FLAG_MUTABLE);
            contentIntent = PendingIntent.getActivity(getApplicationContext(), 10110, notificationIntent, PendingIntent.FLAG_MUTABLE);
        }else{
            // Before API 31, FLAG_CANCEL_CURRENT replaces any earlier matching broadcast
            // PendingIntent, while the content intent is updated in place with
            // FLAG_UPDATE_CURRENT.
            playIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_PLAY").setPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT);
            stopIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_STOP").setPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT);
            destroyIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_DESTROY").setPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT);
            shareIntent = PendingIntent.getBroadcast(getApplicationContext(), 11110, new Intent("one.way.moonphotoeditor.ACTION_SHARE").setPackage(packageName), PendingIntent.FLAG_CANCEL_CURRENT);
            contentIntent = PendingIntent.getActivity(getApplicationContext(), 10110, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        }

        // Clears notifications this app has already posted before the service posts its own.
        notificationManager.cancelAll();
        this.playback.service = this;
        this.extras = new Bundle();
        // Publishes the session token so that MediaBrowser clients can connect to this session.
        setSessionToken(mediaSession.getSessionToken());
        MediaSessionController.MediaSessionCallback callback = this.playback.callback;
        // A null callback detaches any handler; otherwise callbacks run on a Handler bound to the
        // thread that runs onCreate.
        if (callback == null) {
            this.mediaSession.setCallback(null, null);
        } else {
            this.mediaSession.setCallback(callback, new Handler());
        }
        // Lets the session receive media button and transport control events.
        int flags = MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS;
        this.mediaSession.setFlags(flags);
        this.mediaSession.setExtras(this.extras);
        // The session activity uses request code 99, which keeps it separate from the
        // notification's content intent with code 10110.
        Intent launch = new Intent(getApplicationContext(), HomeFragment.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    99,
                    launch,
                    PendingIntent.FLAG_MUTABLE
            );
        } else {
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    99,
                    launch,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        this.mediaSession.setSessionActivity(pendingIntent);

    }




    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("_EMPTY_ROOT_", null);
    }

    @Override
    public final void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.playback != null) {
            StationPlayer stationPlayer = this.playback.player;
            if (stationPlayer != null) {
                // stop is called only on an active player.
                if (stationPlayer.isActive()) {
                    stationPlayer.stop(false, true);
                }
            }
            playback.clearPlaybackState();
        }
        if (this.mediaSession != null) {
            this.mediaSession.release();
            App.getInstance().lastPlayedStation = null;
        }
        try {
            notificationManager.cancelAll();
            // If buildNotification never ran, actionReceiver is null and the resulting exception
            // is caught here, so the cancelAll above has still taken effect.
            try{
                if(actionReceiver.registered) {
                    this.unregisterReceiver(actionReceiver);
                    actionReceiver.registered=false;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        this.stopSelf();

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_STICKY;
        }
        try {
            // Built with null metadata, so it shows only the title, genre and placeholder icon,
            // with no buttons; building it also registers the action receiver.
            notification = buildNotification(null);
            if (notification == null) {
                return START_STICKY;
            }
            // Promotes the service to the foreground with notification id 10110 before the intent
            // is handled.
            startForeground(10110, notification);
            // Forwards media button intents to the session callback set in onCreate.
            MediaButtonReceiver.handleIntent(mediaSession, intent);
        }catch (Exception e){
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        this.stopSelf();
    }
    /**
     * Turns the notification's broadcast actions into controller calls. registered records whether
     * this instance is currently registered, so buildNotification registers it only once and
     * onDestroy unregisters it only when registered.
     */
    public final class ActionReceiver extends BroadcastReceiver {
        public boolean registered=false;
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                switch (action) {
                    case "one.way.moonphotoeditor.ACTION_PLAY":
                        playback.playCurrentStation();
                        break;
                    case "one.way.moonphotoeditor.ACTION_DESTROY":
                        playback.pausePlayback(false,true);
                        break;
                    case "one.way.moonphotoeditor.ACTION_STOP":
                        playback.pausePlayback(true,false);
                        break;
                    // Shares the station captured by the last buildNotification call; a null
                    // station is skipped and failures are printed.
                    case "one.way.moonphotoeditor.ACTION_SHARE":
                        try {
                            if (station != null) {
                                App.getInstance().shareStation(station);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
