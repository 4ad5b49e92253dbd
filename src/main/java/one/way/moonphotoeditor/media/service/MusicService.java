/*
 * Runs radio playback as a media browser service. It owns the MediaSessionCompat, hands transport
 * control to a PlaybackManager that wraps a LocalPlayback, and turns that manager's callbacks into
 * a foreground media notification. PlaybackManager reports each state through
 * onNotificationRequired, which stores the state and the playing and stopRequired flags that
 * createNotification and onMetadataUpdate read later. Until such a report sets playing, metadata
 * updates post nothing. Notification buttons fire package-scoped broadcasts whose actions are the
 * ACTION_* constants. A receiver registered lazily inside createNotification picks them up, and
 * onDestroy unregisters it. The station shown is read from the application-wide current model on
 * every notification build.
 */
package one.way.moonphotoeditor.media.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import callbacks.FavoriteStationViewHolder;
import callbacks.MediaRetrieveCallback;

import channels.NotificationChannelHelper;

import holders.StationViewHolder;

import java.util.List;

import notifications.NotificationManagerUtils;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.media.utils.MediaLibraryHelper;
import one.way.moonphotoeditor.remote.model.StationModel;
import one.way.moonphotoeditor.ui.fragments.HomeFragment;

public class MusicService extends MediaBrowserServiceCompat implements
        PlaybackManager.PlaybackServiceCallback {

    /**
     * These four strings serve three purposes: the broadcast actions of the notification
     * PendingIntents, the receiver's filter entries, and the keys createAction switches on.
     * Changing one value changes all three uses at once.
     */
    public static final String ACTION_STOP = "one.way.moonphotoeditor.ACTION_STOP";
    public static final String ACTION_PLAY = "one.way.moonphotoeditor.ACTION_PLAY";
    public static final String ACTION_DESTROY = "one.way.moonphotoeditor.ACTION_DESTROY";
    public static final String ACTION_SHARE = "one.way.moonphotoeditor.ACTION_SHARE";

    /**
     * Last state handed over in onNotificationRequired. createNotification reads it whenever it
     * gets non-null metadata, so a state report has to come before any metadata-bearing build.
     */
    public PlaybackStateCompat playbackState;
    public StationModel mCurrentStationModel;
    /**
     * Empty bundle attached to the session in onCreate.
     */
    public Bundle extras;
    /**
     * Latest metadata accepted in onMetadataUpdate. onNotificationRequired reuses it to rebuild
     * the notification when only the playback state changed.
     */
    public MediaMetadataCompat metadata;

    public PlaybackManager mPlaybackManager;
    public MediaSessionCompat mediaSession;
    /**
     * Broadcast receiver for the notification buttons. Its registered flag prevents a second
     * registration in createNotification and an unregister of an unregistered receiver in
     * onDestroy.
     */
    public FavoriteStationViewHolder receiver;
    public IntentFilter receiverFilter;
    public PendingIntent playIntent;
    public PendingIntent stopIntent;
    public PendingIntent destroyIntent;
    public PendingIntent contentIntent;
    public PendingIntent shareIntent;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Both flags are copied from the latest onNotificationRequired call. onMetadataUpdate posts
     * only while playing is true and stopRequired is false.
     */
    public boolean playing;
    public boolean stopRequired;
    public MediaLibraryHelper mediaLibraryHelper;

    /**
     * Maps an action constant to a notification button carrying its icon, label and broadcast
     * PendingIntent; any other string gives null. For example, createAction(ACTION_STOP) yields a
     * stop-icon button that fires stopIntent.
     */
    public final NotificationCompat.Action createAction(String playSlash) {
        switch (playSlash) {
            case ACTION_SHARE:
                return new NotificationCompat.Action.Builder(R.drawable.ic_share_variant_white_24dp,
                        getString(R.string.menu_share), this.shareIntent).build();
            case ACTION_PLAY:
                return new NotificationCompat.Action.Builder(R.drawable.ic_play_white_36dp,
                        getString(R.string.play_text), this.playIntent).build();
            case ACTION_STOP:
                return new NotificationCompat.Action.Builder(R.drawable.ic_stop_white_36dp,
                        getString(R.string.stop_text), stopIntent).build();
            case ACTION_DESTROY:
                return new NotificationCompat.Action.Builder(R.drawable.ic_close_white_36dp,
                        getString(R.string.stop_text), destroyIntent).build();
        }
        return null;
    }

    /**
     * Compact-view indexes follow the button order set in createNotification. In STATE_ERROR no
     * play or stop button is added, so destroy is index 0 and only that one is shown. In other
     * states index 0 is play-or-stop and index 1 is destroy, and both are shown. The cancel button
     * always fires destroyIntent.
     */
    public final androidx.media.app.NotificationCompat.MediaStyle createMediaStyle(
            int playbackState) {
        // With a session token the style is bound to the session, which links the notification to
        // the session's controls.
        if (mediaSession.getSessionToken() != null) {
            switch (playbackState) {
                case PlaybackStateCompat.STATE_ERROR:
                    androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                            new androidx.media.app.NotificationCompat.MediaStyle()
                                    .setShowActionsInCompactView(0);
                    mediaStyle.setMediaSession(mediaSession.getSessionToken());
                    mediaStyle.setShowCancelButton(true);
                    mediaStyle.setCancelButtonIntent(this.destroyIntent);
                    return mediaStyle;
                default:
                    return new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1)
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(this.destroyIntent);
            }
        } else {
            // Without a session token the style is built without a media session.
            switch (playbackState) {
                case PlaybackStateCompat.STATE_ERROR:
                    androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                            new androidx.media.app.NotificationCompat.MediaStyle()
                                    .setShowActionsInCompactView(0);
                    mediaStyle.setShowCancelButton(true);
                    mediaStyle.setCancelButtonIntent(this.destroyIntent);
                    return mediaStyle;
                default:
                    return new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(this.destroyIntent);
            }
        }
    }

    /**
     * Builds the notification from the application's current station, which must be non-null, and
     * the given metadata. With null metadata, as passed from onStartCommand, only the title, genre
     * text and fallback icon are set and no buttons are added. As a side effect it registers the
     * button receiver once.
     */
    public Notification createNotification(MediaMetadataCompat mediaMetadata) {
        mCurrentStationModel = AppApplication.getInstance().getCurrentModel();
        // From Android O a notification needs a channel. The channel is created only when
        // NotificationManagerUtils.getChannel finds none, so later builds reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (NotificationManagerUtils.getChannel(notificationManager) == null) {
                String name = getString(R.string.notification_channel);
                StationViewHolder.init();
                NotificationChannel mChannel = NotificationManagerUtils.createChannel(name);
                mChannel.setDescription(getString(R.string.notification_channel_description));
                NotificationChannelHelper.applySettings(mChannel);
                // Create the channel
                notificationManager.createNotificationChannel(mChannel);
            }
        }
        notificationBuilder = new NotificationCompat.Builder(this,
                "one.way.moonphotoeditor.CHANNEL_ID");
        notificationBuilder.setContentTitle(mCurrentStationModel.getStationName());
        notificationBuilder.setSmallIcon(R.drawable.icon128);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (mediaMetadata != null) {
            // A non-empty display subtitle wins over the station genre for the content text. The
            // state switch below overwrites this text in every state except STATE_PLAYING.
            String description = "";
            if (mediaMetadata.containsKey(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)) {
                description = mediaMetadata
                        .getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
            }
            if (!TextUtils.isEmpty(description)) {
                notificationBuilder.setContentText(description);
            } else {
                notificationBuilder.setContentText(mCurrentStationModel.getStationGenre());
            }
            // Prefers the metadata's display icon; otherwise it decodes the bundled drawable on
            // each build.
            Bitmap largeIcon = mediaMetadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON);
            if (largeIcon != null) {
                notificationBuilder.setLargeIcon(largeIcon);
            } else {
                largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_fm);
                notificationBuilder.setLargeIcon(largeIcon);
            }
            // Button order fixes the compact-view indexes createMediaStyle relies on: play-or-stop
            // first (skipped in error), then destroy, then share. Connecting, playing and
            // buffering get stop; any other non-error state gets play.
            if (playbackState.getState() != PlaybackStateCompat.STATE_ERROR) {
                switch (playbackState.getState()) {
                    case PlaybackStateCompat.STATE_CONNECTING:
                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_BUFFERING:
                        notificationBuilder.addAction(createAction(ACTION_STOP));
                        break;
                    default:
                        notificationBuilder.addAction(createAction(ACTION_PLAY));
                        break;
                }
            }
            notificationBuilder.addAction(createAction(ACTION_DESTROY));
            // Share is added in every state. Example: STATE_BUFFERING falls to default, so the
            // text becomes the connecting message and the buttons are stop, destroy, share.
            switch (playbackState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    notificationBuilder.addAction(createAction(ACTION_SHARE));
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    notificationBuilder.addAction(createAction(ACTION_SHARE));
                    notificationBuilder.setContentText(getString(R.string.notification_stopped));
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    notificationBuilder.setContentText(getString(R.string.notification_stopped));
                    notificationBuilder.addAction(createAction(ACTION_SHARE));
                    break;
                default:
                    notificationBuilder
                            .setContentText(getString(R.string.notification_connecting));
                    notificationBuilder.addAction(createAction(ACTION_SHARE));
                    break;
            }
            // A failure while building the style only loses the style; the notification itself is
            // still built.
            try {
                androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
                        createMediaStyle(playbackState.getState());
                if (mediaStyle != null)
                    notificationBuilder.setStyle(mediaStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            notificationBuilder.setContentText(mCurrentStationModel.getStationGenre());
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_fm);
            notificationBuilder.setLargeIcon(largeIcon);
        }
        // The receiver and its filter are created on first use and registered once. The registered
        // flag is cleared only in onDestroy.
        try {
            if (receiver == null) {
                receiver = new FavoriteStationViewHolder(this);
            }
            if (receiverFilter == null) {
                receiverFilter = new IntentFilter();
                receiverFilter.addAction(ACTION_PLAY);
                receiverFilter.addAction(ACTION_STOP);
                receiverFilter.addAction(ACTION_DESTROY);
                receiverFilter.addAction(ACTION_SHARE);
            }
            if (!receiver.registered) {
                registerReceiver(receiver, receiverFilter);
                receiver.registered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationBuilder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The session must exist before PlaybackManager is built, because its constructor writes
        // metadata to the session.
        mediaSession = new MediaSessionCompat(this, "MusicServiceRFM");
        mPlaybackManager = new PlaybackManager(this, mediaSession, new LocalPlayback(this));
        String pkg = getPackageName();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android S a PendingIntent must declare its mutability, hence FLAG_MUTABLE; older
        // versions use cancel or update flags. All four broadcasts share request code 11110 but
        // differ in action, so the system keeps them as separate PendingIntents. setPackage limits
        // delivery to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            playIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_PLAY).setPackage(pkg), PendingIntent.FLAG_MUTABLE);
            stopIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_STOP).setPackage(pkg), PendingIntent.FLAG_MUTABLE);
            destroyIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_DESTROY).setPackage(pkg), PendingIntent.FLAG_MUTABLE);
            shareIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_SHARE).setPackage(pkg), PendingIntent.FLAG_MUTABLE);
            contentIntent = PendingIntent.getActivity(getApplicationContext(), 10110,
                    new Intent(getApplicationContext(), HomeFragment.class),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            playIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_PLAY).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);
            stopIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_STOP).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);
            destroyIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_DESTROY).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);
            shareIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    11110, new Intent(ACTION_SHARE).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);
            contentIntent = PendingIntent.getActivity(getApplicationContext(), 10110,
                    new Intent(getApplicationContext(), HomeFragment.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Removes any notification this app still shows before the session is set up.
        notificationManager.cancelAll();
        // Must run before any playback request, because PlaybackManager calls its service callback
        // without a null check.
        mPlaybackManager.setPlaybackCallback(this);
        extras = new Bundle();
        // Set the session's token so that client activities can communicate with it.
        setSessionToken(mediaSession.getSessionToken());
        mediaSession.setCallback(mPlaybackManager.getMediaSessionCallback());
        // Lets the session receive media button and transport commands, which go to the
        // PlaybackManager callback set just above.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setExtras(extras);
        Context context = getApplicationContext();
        Intent intent = new Intent(context, HomeFragment.class);
        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, 99 /*request code*/,
                    intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getActivity(context, 99 /*request code*/,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Controllers launch this intent when the user opens the session from outside the app.
        mediaSession.setSessionActivity(pi);
        mediaLibraryHelper = new MediaLibraryHelper(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Playback is stopped and the session state reset before the session is released. The
        // app's current station is cleared with it. Each teardown step is wrapped, so an absent or
        // unregistered receiver does not block the rest.
        super.onDestroy();
        if (mPlaybackManager != null) {
            mPlaybackManager.stop();
            mPlaybackManager.resetState();
        }
        if (mediaSession != null) {
            mediaSession.release();
            AppApplication.getInstance().setCurrentModel(null);
        }
        try {
            notificationManager.cancelAll();
            try {
                if (receiver.registered) {
                    unregisterReceiver(receiver);
                    receiver.registered = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    /**
     * Every client gets the same empty root id, which onLoadChildren answers with a null list.
     */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid,
                                 Bundle rootHints) {
        return new BrowserRoot("_EMPTY_ROOT_", null);
    }

    /**
     * Only ids starting with "__ROOT__" produce items; ids with neither prefix never get a result.
     * Loaded items are sent at once. An empty but browsable node detaches the result, and
     * MediaRetrieveCallback sends it after retrieveMedia finishes. Exceptions are only printed.
     */
    @Override
    public void onLoadChildren(String parentId,
                               final Result<List<MediaBrowserCompat.MediaItem>> result) {
        try {
            if (parentId.startsWith("_EMPTY_ROOT_")) {
                result.sendResult(null);
            } else if (parentId.startsWith("__ROOT__")) {
                if (mediaLibraryHelper != null) {
                    mediaLibraryHelper.retrieveData();
                }
                List<MediaBrowserCompat.MediaItem> mediaItems = mediaLibraryHelper
                        .getChildren(parentId);
                if (mediaItems.size() == 0) {
                    if (!mediaLibraryHelper.isBrowsable(parentId)) {
                        result.sendResult(mediaItems);
                    } else {
                        result.detach();
                        mediaLibraryHelper.retrieveMedia(parentId, new MediaRetrieveCallback(result));
                    }
                } else {
                    result.sendResult(mediaItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMetadataUpdate(MediaMetadataCompat metadata) {
        // Metadata arriving while not playing, or with a stop pending, is dropped and not even
        // stored. Otherwise it is posted as notification 10110 and the service is promoted to the
        // foreground.
        if (playing && !stopRequired) {
            try {
                this.metadata = metadata;
                notification = createNotification(metadata);
                if (notification != null) {
                    notificationManager.notify(10110, notification);
                    startForeground(10110, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PlaybackManager calls this after every status change. It pushes the state to the session,
     * records the state and flags, then shows or cancels notification 10110. When stopRequired is
     * set, the service stops itself after that.
     */
    @Override
    public void onNotificationRequired(PlaybackStateCompat currentPlaybackState,
                                       boolean playing, boolean stopRequired, int resumePos) {
        try {
            mediaSession.setPlaybackState(currentPlaybackState);
            this.playbackState = currentPlaybackState;
            this.playing = playing;
            this.stopRequired = stopRequired;

            if (playing) {
                // Rebuilds with the last stored metadata so the buttons match the new state. Id
                // 10110 is the one used by startForeground, so this replaces the foreground
                // notification.
                notification = createNotification(metadata);
                if (notification != null) {
                    notificationManager.notify(10110, notification);
                }
            } else { // If not playing
                if (notificationManager != null) {
                    notificationManager.cancel(10110);
                }
            }
            if (stopRequired) {
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlaybackStart() {
        // Called just before the player starts. The service starts itself so it outlives its bound
        // clients. From Android O this is a foreground-service start, and onStartCommand answers
        // it with startForeground.
        mediaSession.setActive(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerUtils
                    .startForegroundService(this, new Intent(getApplicationContext(),
                            MusicService.class));
        } else {
            startService(new Intent(getApplicationContext(),
                    MusicService.class));
        }
    }

    @Override
    public void onPlaybackStop() {
        // Set the session inactive
        mediaSession.setActive(false);
        // Passing false drops foreground status but keeps the notification, so the stopped
        // notification with its play button stays visible.
        stopForeground(false);
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState, boolean playing, int resumePos) {

    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // A null intent comes from a sticky restart, and nothing is posted then. Otherwise
        // media-button intents go to the session, and a metadata-less notification satisfies the
        // foreground start requested in onPlaybackStart.
        if (startIntent == null) {
            return START_STICKY;
        }
        MediaButtonReceiver.handleIntent(mediaSession, startIntent);
        try {
            notification = createNotification(null);
            if (notification != null) {
                startForeground(10110, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Stops the service when the app's task is removed.
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
