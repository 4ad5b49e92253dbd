package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.SleepTimerActivity;
import one.way.moonphotoeditor.R;

/** Job 13: the sleep timer screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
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
        assertEquals("30:00", screen.countdownText.getText().toString());
        screen.startButton.performClick();
        assertEquals(30, app.pendingFlag);
        assertEquals(screen.getString(R.string.stop_btn), screen.startButton.getText().toString());

        advance(Duration.ofSeconds(61));
        assertEquals("0 : 28 : 59", screen.countdownText.getText().toString());
        // the running countdown was grown to 40sp by its animation
        assertEquals(40f, screen.countdownText.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // the choice is locked while the timer runs
        screen.findViewById(R.id.timer15).performClick();
        assertEquals(30, screen.selectedMinutes);

        screen.startButton.performClick();
        assertNull(app.sessionState);
        assertEquals(0, app.pendingFlag);
        assertEquals("00:00", screen.countdownText.getText().toString());
        assertEquals(screen.getString(R.string.start_btn), screen.startButton.getText().toString());
        advance(Duration.ofMinutes(31));
        assertEquals("00:00", screen.countdownText.getText().toString());
    }

    @Test
    public void theEndOfTheCountdownSendsStopAndShowsTheStoppedState() throws Exception {
        RadioDevice.start();
        SleepTimerActivity screen = open();
        App app = App.getInstance();
        screen.findViewById(R.id.timer15).performClick();
        screen.startButton.performClick();
        advance(Duration.ofMinutes(15).plusSeconds(1));

        Intent stop = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("one.way.moonphotoeditor.ACTION_STOP", stop.getAction());
        assertEquals(app.getPackageName(), stop.getPackage());
        assertNull(app.sessionState);
        assertEquals(0, app.pendingFlag);
        assertEquals("00:00", screen.countdownText.getText().toString());
        assertEquals(screen.getString(R.string.start_btn), screen.startButton.getText().toString());
    }

    @Test
    public void reopeningWhileRunningShowsStopAndTheRunningChoice() throws Exception {
        RadioDevice.start();
        SleepTimerActivity first = open();
        first.findViewById(R.id.timer45).performClick();
        first.startButton.performClick();
        advance(Duration.ofSeconds(2));
        controller.pause().stop().destroy();

        SleepTimerActivity again = open();
        assertEquals(again.getString(R.string.stop_btn), again.startButton.getText().toString());
        assertEquals(R.drawable.ic_sle_selected, shadowOf(again.icon45.getDrawable()).getCreatedFromResId());
        // the running timer's ticks now reach the new screen
        advance(Duration.ofMinutes(1));
        assertTrue(again.countdownText.getText().toString().startsWith("0 : 43 : 5"));
    }
}
