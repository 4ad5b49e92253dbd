/*
 * Checks the player screen's controls against a running radio service. setUp starts the directory
 * server and the service, sets Maple Hollow FM as the last played station, opens the screen and
 * waits for it to connect. Tests click the screen's views and read back the session state,
 * drawables, notifications, started activities, toasts and the music stream volume. tearDown
 * releases the screen, the service and the server in that order.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;

import app.radio.model.StationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.SleepTimerActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * The player screen for the last played station.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class PlayerScreenTest {
    private RadioDirectoryServer server;
    private ServiceController<MusicService> service;
    private ActivityController<NewPlayerActivity> screen;
    // The activity of screen, kept so tests reach its views directly.
    private NewPlayerActivity player;

    @Before
    public void setUp() throws Exception {
        server = RadioDirectoryServer.start(0);
        // Set before the service or the screen is created.
        System.setProperty("radio.browser.base", server.baseUrl());
        // The service comes first so the screen's bind can reach it.
        service = RadioDevice.start();
        String uuid = "b4cd6064-5dcd-52c3-b005-2731922df31f";
        StationInfo station = new StationInfo();
        station.setStationId(uuid);
        station.setStationName("Maple Hollow FM");
        station.setStationGenre("pop");
        // Stream link: the base URL with /json/ replaced by /stream/, followed by the uuid and
        // .wav.
        station.setStationStreamLink(server.baseUrl().replace("/json/", "/stream/") + uuid + ".wav");
        station.setStationImage(server.baseUrl().replace("/json/", "/logo/") + uuid + ".png");
        // Set before setup because the screen opens on the last played station.
        App.getInstance().setLastPlayedStation(station);
        screen = Robolectric.buildActivity(NewPlayerActivity.class).setup();
        player = screen.get();
        assertTrue(RadioDevice.waitFor(() -> player.isConnected));
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        service.destroy();
        server.stop();
    }

    private int state() {
        PlaybackStateCompat state = MediaControllerCompat.getMediaController(player).getPlaybackState();
        // -1 while the session has no playback state yet.
        return state == null ? -1 : state.getState();
    }

    @Test
    public void playPauseButtonPlaysTheStationAndShowsIt() throws Exception {
        // Before anything plays, the screen already shows the name and genre and has the Stations
        // and Recent tabs.
        assertEquals("Maple Hollow FM", player.stationNameText.getText().toString());
        assertEquals("pop", player.genreText.getText().toString());
        TabLayout tabs = player.findViewById(R.id.tab_layout);
        assertEquals("Stations", tabs.getTabAt(0).getText().toString());
        assertEquals("Recent", tabs.getTabAt(1).getText().toString());

        player.playPauseButton.performClick();
        // while playing the status line shows the stream's subtitle (here the genre) once the
        // station's metadata is there
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PLAYING && player.statusText.getText().toString().equals("pop")));
        assertEquals(R.drawable.ic_pause, shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId());

        // A second click pauses, and the icon goes back to play and the status line to the
        // unavailable text.
        player.playPauseButton.performClick();
        assertTrue(RadioDevice.waitFor(() -> state() == PlaybackStateCompat.STATE_PAUSED));
        assertEquals(R.drawable.ic_play, shadowOf(player.playPauseButton.getDrawable()).getCreatedFromResId());
        assertEquals(player.getString(R.string.station_unavailable), player.statusText.getText().toString());
    }

    @Test
    public void favouriteToggleAddsAndRemovesTheStation() {
        // Liking posts a notification under id 2100 titled with the station name.
        player.favoriteButton.performClick();
        assertTrue(App.getInstance().isFavorite(App.getInstance().getLastPlayedStation()));
        assertEquals(R.drawable.ic_heart_liked, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
        NotificationManager notifications = player.getSystemService(NotificationManager.class);
        assertEquals("Maple Hollow FM", shadowOf(shadowOf(notifications).getNotification(2100)).getContentTitle().toString());

        // Clicking the surrounding layout toggles the same state, here back to not favourite.
        player.favoriteLayout.performClick();
        assertTrue(!App.getInstance().isFavorite(App.getInstance().getLastPlayedStation()));
        assertEquals(R.drawable.ic_heart_dislike, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareEqualizerAndSleepTimerOpenTheirScreens() {
        // stopLayout opens a share chooser whose text names the station.
        player.stopLayout.performClick();
        Intent chooser = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Maple Hollow FM"));

        // While no activity resolves the effect panel intent, the click only shows a toast.
        player.equalizerButton.performClick();
        assertEquals(player.getString(R.string.audio_effect_alert), ShadowToast.getTextOfLatestToast());
        ResolveInfo panel = new ResolveInfo();
        panel.activityInfo = new ActivityInfo();
        panel.activityInfo.packageName = "com.example.equalizer";
        panel.activityInfo.name = "com.example.equalizer.Panel";
        // Registers a panel, so the same click now starts it for a result and passes the app's
        // audio session id.
        shadowOf(player.getPackageManager()).addResolveInfoForIntent(new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL), panel);
        player.equalizerButton.performClick();
        Intent effect = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, effect.getAction());
        assertEquals(App.getInstance().audioSessionId, effect.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));

        // sleepTimerLayout starts SleepTimerActivity.
        player.sleepTimerLayout.performClick();
        assertEquals(SleepTimerActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void volumeBarAndKeysFollowTheMusicVolume() {
        AudioManager audio = player.getSystemService(AudioManager.class);
        // Moving the bar to 2 sets the music stream volume to 2 and shows the low volume icon.
        player.volumeSeekBar.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.vol_low, shadowOf(player.volumeIcon.getDrawable()).getCreatedFromResId());

        // The system applies a volume key's change after the activity's onKeyDown has run.
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // Volume 0 is set as the key would leave it; idling then lets the screen read it, moving
        // the bar to 0 and the icon to its minimum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.volumeSeekBar.getProgress());
        assertEquals(R.drawable.vol_min, shadowOf(player.volumeIcon.getDrawable()).getCreatedFromResId());
    }
}
