/*
 * Drives the radio service end to end under Robolectric. Each test starts the local directory
 * server, starts the service through RadioDevice, sets the last played station and opens the
 * player screen. It then acts through the screen, the media controller or the notification's
 * pending intents, and waits on the session's playback state. Assertions read what the service
 * publishes: session metadata, the notification and its button actions, audio focus requests and
 * the ExoPlayer it holds. Server, service and screen are fields shared by setUp, the helpers and
 * tearDown, and tearDown releases them in the reverse of the order they were created.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.recyclerview.widget.RecyclerView;

import app.radio.model.StationInfo;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;
import storage.FavoritesDatabase;

/**
 * The radio service plays what a screen asks for, through the media session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class PlaybackServiceTest {
    // Started fresh for each test in setUp and stopped last in tearDown; every station link below
    // is built from its base URL.
    private RadioDirectoryServer server;
    // Null until a test starts the service, which tearDown checks before destroying it.
    private ServiceController<MusicService> service;
    // Stays null in the car test, which never opens a screen, so tearDown skips it there.
    private ActivityController<NewPlayerActivity> screen;

    @Before
    public void setUp() throws Exception {
        server = RadioDirectoryServer.start(0);
        // The server's base URL goes into the radio.browser.base system property here, before any
        // test creates the service or a screen.
        System.setProperty("radio.browser.base", server.baseUrl());
        // FavoriteCache.instance outlives a test in the same JVM; clearing its station list keeps
        // one test's list, such as the two stations of the first test, out of the next.
        FavoriteCache.instance.stations = null;
    }

    @After
    public void tearDown() {
        // Screen first, then service, then server: the reverse of the order setUp and openPlayer
        // create them.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    // Points a station's stream and logo at the test server. For a base URL ending in /json/, uuid
    // u and ext .wav, the stream link is that URL with /json/ replaced by /stream/ followed by
    // u.wav, and the logo is /logo/u.png. The extension decides what the app must load, as the
    // .pls test shows.
    private StationInfo station(String uuid, String name, String genre, String ext) {
        StationInfo station = new StationInfo();
        station.setStationId(uuid);
        station.setStationName(name);
        station.setStationGenre(genre);
        station.setStationStreamLink(server.baseUrl().replace("/json/", "/stream/") + uuid + ext);
        station.setStationImage(server.baseUrl().replace("/json/", "/logo/") + uuid + ".png");
        return station;
    }

    // The service must exist and be bindable (RadioDevice.start) before the screen is built, and
    // the last played station must be set before setup, since the screen opens on it. The method
    // returns only after the screen reports isConnected; the assertion fails if that does not
    // happen within waitFor's limit.
    private NewPlayerActivity openPlayer(StationInfo station) throws Exception {
        service = RadioDevice.start();
        App.getInstance().setLastPlayedStation(station);
        screen = Robolectric.buildActivity(NewPlayerActivity.class).setup();
        assertTrue(RadioDevice.waitFor(() -> screen.get().isConnected));
        return screen.get();
    }

    // Reads the state through the screen's media controller; -1 stands for no state yet, so
    // waitFor conditions simply stay false instead of throwing.
    private int state() {
        PlaybackStateCompat state = MediaControllerCompat.getMediaController(screen.get()).getPlaybackState();
        return state == null ? -1 : state.getState();
    }

    // The service's notification as last posted under id 10110, or null once it is cancelled,
    // which the close test waits for.
    private Notification notification() {
        return shadowOf(service.get().notificationManager).getNotification(10110);
    }

    // Action string of the intent behind the notification button at index, read from Robolectric's
    // saved copy of the PendingIntent.
    private static String action(Notification notification, int index) {
        return shadowOf(notification.actions[index].actionIntent).getSavedIntent().getAction();
    }

    @Test
    public void tapOnAStationInTheListPlaysItWithMetadataAndNotification() throws Exception {
        StationInfo harbour = station("288977e5-8c84-5eb9-bfd7-030cd1454ea5", "Harbour Lights Radio", "talk", ".pls");
        StationInfo maple = station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav");
        FavoriteCache.instance.setStations(Arrays.asList(harbour, maple));
        NewPlayerActivity player = openPlayer(harbour);
        RecyclerView list = player.findViewById(R.id.rv_station_list);

        // Position 1 is Maple Hollow FM while the screen opened on Harbour Lights Radio, so
        // playing here shows that the tap switched stations.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
        // Metadata can arrive after the playing state, hence a separate wait.
        assertTrue(RadioDevice.waitFor(() -> MediaControllerCompat.getMediaController(player).getMetadata() != null));

        assertEquals("Maple Hollow FM", App.getInstance().getLastPlayedStation().getStationName());
        MediaMetadataCompat metadata = MediaControllerCompat.getMediaController(player).getMetadata();
        assertEquals("Maple Hollow FM", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals("pop", metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
        Notification notification = notification();
        assertEquals("Maple Hollow FM", shadowOf(notification).getContentTitle().toString());
        // Button order while playing: stop, close, share.
        assertEquals("one.way.moonphotoeditor.ACTION_STOP", action(notification, 0));
        assertEquals("one.way.moonphotoeditor.ACTION_DESTROY", action(notification, 1));
        assertEquals("one.way.moonphotoeditor.ACTION_SHARE", action(notification, 2));
        // the now-playing row is the highlighted one
        assertEquals(R.drawable.button_selected_bg, shadowOf(list.findViewHolderForAdapterPosition(1).itemView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void notificationActionsStopPlayAgainAndClose() throws Exception {
        openPlayer(station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav"));
        screen.get().playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));

        // Lets background work that may repost the notification finish, so the action fired next
        // belongs to the current notification.
        RadioDevice.settle();
        notification().actions[0].actionIntent.send();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED));
        // Once paused, the first button plays instead of stopping.
        assertEquals("one.way.moonphotoeditor.ACTION_PLAY", action(notification(), 0));
        assertEquals(screen.get().getString(R.string.res_FM_PAUSED), shadowOf(notification()).getContentText().toString());

        // Same index, now the play action.
        notification().actions[0].actionIntent.send();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));

        RadioDevice.settle();
        // Index 1 is close: it removes the notification, stops the service and gives up audio
        // focus with the player as the listener.
        notification().actions[1].actionIntent.send();
        assertTrue(RadioDevice.waitFor(() -> notification() == null));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        AudioManager audio = App.getInstance().getSystemService(AudioManager.class);
        assertEquals(service.get().playback.player, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void playsOnlyWithAudioFocusAndLosingItDucksPausesAndRegainingItResumes() throws Exception {
        openPlayer(station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav"));
        ShadowAudioManager audio = shadowOf(App.getInstance().getSystemService(AudioManager.class));
        // The next focus request is refused, so this click must not create an ExoPlayer at all.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        screen.get().playPauseButton.performClick();
        // Runs the click's work on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.get().playback.player.exoPlayer);

        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        screen.get().playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, audio.getLastAudioFocusRequest().durationHint);
        assertEquals(AudioManager.STREAM_MUSIC, audio.getLastAudioFocusRequest().streamType);

        // Focus changes are delivered by calling the last request's listener directly. A duckable
        // transient loss lowers the volume to 0.2 and keeps playing, a full loss pauses, and
        // regaining focus resumes.
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, service.get().playback.player.exoPlayer.getVolume(), 0f);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED));
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
    }

    @Test
    public void aStationWithoutALogoStillGetsItsTitleAndNotificationButtons() throws Exception {
        StationInfo maple = station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav");
        // An empty image link leaves no logo to load.
        maple.setStationImage("");
        openPlayer(maple);
        screen.get().playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
        assertTrue(RadioDevice.waitFor(() -> MediaControllerCompat.getMediaController(screen.get()).getMetadata() != null));
        MediaMetadataCompat metadata = MediaControllerCompat.getMediaController(screen.get()).getMetadata();
        assertEquals("Maple Hollow FM", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals("one.way.moonphotoeditor.ACTION_STOP", action(notification(), 0));
    }

    @Test
    public void plsLinkIsResolvedToTheStreamItNames() throws Exception {
        openPlayer(station("288977e5-8c84-5eb9-bfd7-030cd1454ea5", "Harbour Lights Radio", "talk", ".pls"));
        screen.get().playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
        // The .pls file served for this uuid names a .wav stream, and the player must be playing
        // that stream rather than the playlist link.
        assertTrue(service.get().playback.player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()
                .endsWith("/stream/288977e5-8c84-5eb9-bfd7-030cd1454ea5.wav"));
    }

    @Test
    public void aStreamThatCannotBeLoadedEndsInTheErrorState() throws Exception {
        // The test expects no loadable stream for this id.
        NewPlayerActivity player = openPlayer(station("no-such-station", "Silent Hill FM", "news", ".wav"));
        player.playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_ERROR));

        // Error code and status text the app sets for a stream it cannot load.
        assertEquals(1231, MediaControllerCompat.getMediaController(player).getPlaybackState().getErrorCode());
        assertEquals(player.getString(R.string.station_format_message), player.statusText.getText().toString());
        // no play or stop button: close comes first
        assertEquals("one.way.moonphotoeditor.ACTION_DESTROY", action(notification(), 0));
    }

    @Test
    public void playFromSearchPlaysTheFirstStationFound() throws Exception {
        NewPlayerActivity player = openPlayer(station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav"));
        // The search goes through the session's transport controls, not the screen; the first
        // station found for the query becomes the last played one.
        MediaControllerCompat.getMediaController(player).getTransportControls().playFromSearch("Harbour Lights", null);
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Harbour Lights Radio", App.getInstance().getLastPlayedStation().getStationName());
    }

    @Test
    public void inTheCarTheServiceStartsWithTheMostRecentStation() throws Exception {
        // The recent station is written before the service starts, since the service reads it when
        // it starts in car mode.
        FavoritesDatabase database = new FavoritesDatabase(App.getInstance());
        database.open();
        database.addToRecent(station("b4cd6064-5dcd-52c3-b005-2731922df31f", "Maple Hollow FM", "pop", ".wav"));
        database.close();
        // Car mode must be set before the service is created.
        shadowOf(App.getInstance().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_CAR);

        service = RadioDevice.start();
        MediaControllerCompat session = service.get().mediaSession.getController();
        // The session carries the recent station's metadata but state NONE and no ExoPlayer:
        // prepared, not playing.
        assertEquals("Maple Hollow FM", session.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals(PlaybackStateCompat.STATE_NONE, session.getPlaybackState().getState());
        assertNull(service.get().playback.player.exoPlayer);
    }
}

