/*
 * Checks the start path and the home screen's navigation. setUp starts a RadioDirectoryServer,
 * passes its base URL, default stream and default image to the app through system properties, and
 * then starts the media service. open() creates whichever activity an Intent names, so every
 * intent a click starts is checked by really building its screen. The tests follow the launcher to
 * the home screen, each home tile, the rate dialog, the notification permission being asked once,
 * and the now-playing image opening a player that can play.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.FragmentActivity;

import com.zipoapps.premiumhelper.PremiumHelper;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMAppStartActivity.StartActivity;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.ExploreActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.FamouseCountry;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.FavoritesListFragment;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * The program starts from its launcher, "next" leads to the home screen, and each
 * of the home screen's tiles and buttons opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class StartJobTest {
    private RadioDirectoryServer server;
    private ServiceController<MusicService> service;

    @Before
    public void setUp() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
        System.setProperty("radio.default.stream", server.defaultStream());
        System.setProperty("radio.default.image", server.defaultImage());
        service = RadioDevice.start();
    }

    @After
    public void tearDown() {
        service.destroy();
        server.stop();
    }

    // The class is loaded from the intent's component name, so the cast is unchecked. The intent
    // is passed on so its extras reach the screen.
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherStartsTheAppAndNextOpensTheHomeScreen() throws Exception {
        App app = App.getInstance();
        assertNotNull(app);
        // The notification channel "channel1" must already exist once App is running.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("channel1"));
        assertFalse(PremiumHelper.a_2.a().e_3.h());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        Activity start = open(launch);
        start.findViewById(R.id.start_next_button).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeFragment.class.getName(), next.getComponent().getClassName());
        // The start screen finishes itself after starting the home screen.
        assertTrue(start.isFinishing());
        assertTrue(open(next).findViewById(R.id.ll_countries).isShown());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        HomeFragment home = Robolectric.buildActivity(HomeFragment.class).setup().get();
        // Each row pairs a clickable view id with the screen it must start. getNextStartedActivity
        // takes the intent off the queue, so each pass of the loop reads the intent from its own
        // click.
        Object[][] tiles = {
                {R.id.ll_countries, CountriesActivity.class}, {R.id.ll_Genres, GenresActivity.class},
                {R.id.ll_Languages, LanguagesActivity.class}, {R.id.ll_localmusic, MusicHomeActivity.class},
                {R.id.ll_fav, FavoritesListFragment.class}, {R.id.ll_Famous, FamouseCountry.class},
                {R.id.llSearch, SearchFragment.class}, {R.id.llExplore, ExploreActivity.class},
                {R.id.iv_setting, PHSettingsActivity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            assertFalse(open(next).isFinishing());
        }
        // The local music tile first stops the radio.
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(broadcasts.stream().anyMatch(i -> "one.way.moonphotoeditor.ACTION_STOP".equals(i.getAction())));
    }

    @Test
    public void rateButtonShowsTheRateDialog() throws Exception {
        HomeFragment home = Robolectric.buildActivity(HomeFragment.class).setup().get();
        home.findViewById(R.id.ivstopradio).performClick();
        // Settling lets the dialog fragment be added before the test looks it up by tag.
        RadioDevice.settle();
        assertNotNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("RATE_DIALOG"));
    }

    @Test
    public void homeScreenAsksForTheNotificationPermissionOnce() throws Exception {
        // The static field is cleared and App.onCreate is run again before the first home screen
        // opens.
        PremiumHelper.Q = null;
        App app = App.getInstance();
        app.onCreate();
        HomeFragment home = Robolectric.buildActivity(HomeFragment.class).setup().get();
        // The first home screen asks for the notification permission. A second screen asks for
        // nothing, so the request is made once, not once per screen.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        HomeFragment again = Robolectric.buildActivity(HomeFragment.class).setup().get();
        assertEquals(null, shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void nowPlayingImageOpensThePlayer() throws Exception {
        HomeFragment home = Robolectric.buildActivity(HomeFragment.class).setup().get();
        // The click needs the screen's media connection, so the test waits for it first.
        assertTrue(RadioDevice.waitFor(() -> home.isConnected));

        home.findViewById(R.id.iv_Image).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewPlayerActivity.class.getName(), next.getComponent().getClassName());
        // On a fresh install the player holds the app's default station, served here by the stand-in.
        NewPlayerActivity player = (NewPlayerActivity) open(next);
        assertTrue(RadioDevice.waitFor(() -> player.isConnected));
        assertEquals("Bollywood Radio and Beyond", player.stationNameText.getText().toString());
        player.playPauseButton.performClick();
        // The playback state can be null before the first update arrives, so null counts as not
        // playing yet.
        assertTrue(RadioDevice.waitFor(() -> {
            PlaybackStateCompat state = MediaControllerCompat.getMediaController(player).getPlaybackState();
            return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
        }));
    }
}
