/*
 * Checks the sleep timer screen: picking a length, starting and stopping the countdown, the end of
 * the countdown pausing playback, and reopening the screen while a timer runs. The running timer
 * and its minutes are read from App, so they outlive the screen that started them. advance() moves
 * the main looper's clock, so minutes of countdown pass at once. The controller of the last opened
 * screen is kept so tearDown can destroy it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.radio.model.StationInfo;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.SleepTimerActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/** The sleep timer screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class SleepTimerTest {
    // open() overwrites this field, so tearDown only destroys the last screen opened. The reopen
    // test destroys its first screen itself.
    private ActivityController<SleepTimerActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private SleepTimerActivity open() {
        controller = Robolectric.buildActivity(SleepTimerActivity.class).setup();
        return controller.get();
    }

    private static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void startShowsTheCountdownAndStopClearsIt() throws Exception {
        RadioDevice.start();
        SleepTimerActivity screen = open();
        App app = App.getInstance();
        screen.findViewById(R.id.timer30).performClick();
        // Before starting, the choice shows as minutes:seconds. While running the format changes:
        // after 61 s, 30:00 becomes "0 : 28 : 59" (hours : minutes : seconds).
        assertEquals("30:00", screen.countdownText.getText().toString());
        screen.startButton.performClick();
        assertEquals(30, app.sleepTimerMinutes);
        assertEquals(screen.getString(R.string.stop_btn), screen.startButton.getText().toString());

        advance(Duration.ofSeconds(61));
        assertEquals("0 : 28 : 59", screen.countdownText.getText().toString());
        // the running countdown was grown to 40sp by its animation
        assertEquals(40f, screen.countdownText.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // the choice is locked while the timer runs
        screen.findViewById(R.id.timer15).performClick();
        assertEquals(30, screen.selectedMinutes);

        screen.startButton.performClick();
        // Stopping clears the timer on App and resets the screen. The 31 minutes that follow show
        // that no tick is left to change the text.
        assertNull(app.sleepTimer);
        assertEquals(0, app.sleepTimerMinutes);
        assertEquals("00:00", screen.countdownText.getText().toString());
        assertEquals(screen.getString(R.string.start_btn), screen.startButton.getText().toString());
        advance(Duration.ofMinutes(31));
        assertEquals("00:00", screen.countdownText.getText().toString());
    }

    @Test
    public void theEndOfTheCountdownStopsThePlayingStationAndShowsTheStoppedState() throws Exception {
        RadioDirectoryServer server = RadioDirectoryServer.start(0);
        try {
            String uuid = "b4cd6064-5dcd-52c3-b005-2731922df31f";
            StationInfo station = FavScreens.station(uuid, "Maple Hollow FM");
            // The stream and logo URLs come from the server's base URL with "/json/" swapped for
            // "/stream/" and "/logo/", followed by the station id.
            station.setStationStreamLink(server.baseUrl().replace("/json/", "/stream/") + uuid + ".wav");
            station.setStationImage(server.baseUrl().replace("/json/", "/logo/") + uuid + ".png");
            App app = App.getInstance();
            app.setLastPlayedStation(station);
            ServiceController<MusicService> service = RadioDevice.start();
            SleepTimerActivity screen = open();
            // The media controller exists only once the screen is connected, so the test waits
            // before asking for it.
            assertTrue(RadioDevice.waitFor(() -> screen.isConnected));
            MediaControllerCompat controller = MediaControllerCompat.getMediaController(screen);
            controller.getTransportControls().play();
            assertTrue(RadioDevice.waitFor(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING));

            screen.findViewById(R.id.timer15).performClick();
            screen.startButton.performClick();
            // One second past the 15 minutes, so the final tick has fired.
            advance(Duration.ofMinutes(15).plusSeconds(1));

            // The end of the timer leaves playback paused and clears the timer just as the stop
            // button does.
            assertTrue(RadioDevice.waitFor(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED));
            assertNull(app.sleepTimer);
            assertEquals(0, app.sleepTimerMinutes);
            assertEquals("00:00", screen.countdownText.getText().toString());
            assertEquals(screen.getString(R.string.start_btn), screen.startButton.getText().toString());
            // The service is destroyed inside the try, and the server is stopped in finally, so a
            // failed assertion still frees it.
            service.destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void reopeningWhileRunningShowsStopAndTheRunningChoice() throws Exception {
        RadioDevice.start();
        SleepTimerActivity first = open();
        first.findViewById(R.id.timer45).performClick();
        first.startButton.performClick();
        // After 2 s the first screen is destroyed, but the timer keeps running on App.
        advance(Duration.ofSeconds(2));
        controller.pause().stop().destroy();

        SleepTimerActivity again = open();
        assertEquals(again.getString(R.string.stop_btn), again.startButton.getText().toString());
        // The new screen reads the running timer: the button offers stop, and the 45-minute icon
        // shows the selected drawable.
        assertEquals(R.drawable.ic_sle_selected, shadowOf(again.icon45.getDrawable()).getCreatedFromResId());
        // the running timer's ticks now reach the new screen
        advance(Duration.ofMinutes(1));
        // 45:00 minus 2 s, then one more minute, leaves 43:58. The prefix "0 : 43 : 5" allows for
        // a tick either way.
        assertTrue(again.countdownText.getText().toString().startsWith("0 : 43 : 5"));

        again.startButton.performClick();
        // Stopping from the reopened screen also clears the running choice's icon.
        assertNull(again.icon45.getDrawable());
    }
}
