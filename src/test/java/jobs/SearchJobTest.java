/*
 * Checks the search screen against a RadioDirectoryServer whose base URL reaches the app through
 * the "radio.browser.base" system property, with the media service started for the tap-to-play
 * path. openSearch() builds the screen and waits for its suggestion task, so the trending chips
 * are in place before a test begins. The tests cover the chips, the typing delay, the search key,
 * a search with no matches, a chip click, and playing a result. finished() and waitUntil together
 * wait for each background search to complete.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.radio.model.StationInfo;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * The search screen against the stand-in radio directory (trending tags are those of the
 * most clicked US stations, the country the device falls back to).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class SearchJobTest {
    private RadioDirectoryServer server;
    private ServiceController<MusicService> service;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
        service = RadioDevice.start();
    }

    @After
    public void stopServer() {
        // Teardown destroys the service, stops the server and removes the property, so a later
        // test class in the same run does not reach a stopped server.
        service.destroy();
        server.stop();
        System.clearProperty("radio.browser.base");
    }

    @Test
    public void trendingChipsTextSearchAndPlayingAResult() throws Exception {
        SearchFragment screen = openSearch();
        assertEquals(Arrays.asList("Talk", "Pop", "80s", "News", "Rock", "Sport", "Jazz", "Christmas", "Latin", "Podcast"),
                chipTexts(screen));
        assertEquals(View.VISIBLE, screen.hintLayout.getVisibility());
        assertFalse(screen.progressDialog.isShowing());

        screen.searchInput.setText("jazz");
        // The 300 ms of device time covers the typing delay, so the search starts. waitUntil then
        // runs the looper until the background task reports FINISHED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RadioScreens.waitUntil(() -> finished(screen.searchTask));

        assertEquals(Arrays.asList("Bergsee Jazz", "Foggy Pier Jazz", "Jacaranda Jazz", "Lotus Pond Jazz", "Prairie Wind Jazz"),
                names(screen.results));
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.hintLayout.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // The tap plays through the screen's media connection, so the test waits for it and checks
        // that the screen receives bus events before tapping.
        RadioScreens.waitUntil(() -> screen.isConnected);
        assertTrue(EventBus.getDefault().isRegistered(screen));
        RadioScreens.tap(screen.recyclerView, 1);
        View row = screen.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Foggy Pier Jazz", ((TextView) row.findViewById(R.id.itemName)).getText().toString());
        // The genre line joins the station's tags and its country.
        assertEquals("jazz,80s, England", ((TextView) row.findViewById(R.id.itemGenre)).getText().toString());

        // The tapped station plays, with the results as the playlist, and the player opens
        assertSame(screen.results.get(1), App.getInstance().getLastPlayedStation());
        assertEquals(1, FavoriteCache.instance.position);
        assertEquals(names(screen.results), names(FavoriteCache.instance.stations));
        // Playback starts on the service side after the tap, so the test waits for the player's
        // current station instead of reading it at once.
        assertTrue(RadioDevice.waitFor(() -> service.get().playback.player.currentStation != null));
        assertEquals("Foggy Pier Jazz", service.get().playback.player.currentStation.getStationName());
        assertEquals(NewPlayerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void underTwoCharactersNothingIsSearchedAndEachEditRestartsTheWait() throws Exception {
        SearchFragment screen = openSearch();

        // " a " is one character once trimmed. Even after a second of device time and the search
        // key (action id 3, the search action), no task is created. The clear button shows because
        // the field is not empty, and clearing the text brings back the hint.
        screen.searchInput.setText(" a ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.onEditorAction(screen.searchInput, 3, null);
        assertNull(screen.searchTask);
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.hintLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.clearButton.getVisibility());

        screen.searchInput.setText("");
        assertEquals(View.VISIBLE, screen.hintLayout.getVisibility());

        // A worked timing case: "ro" waits 200 ms, then "roc" restarts the wait. At 299 ms after
        // the last edit there is still no task, and at 300 ms one starts for "roc". So only the
        // last text is searched, and "ro" never is.
        screen.searchInput.setText("ro");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.searchInput.setText("roc");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertNull(screen.searchTask);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("roc", screen.searchTask.query);
    }

    @Test
    public void aSearchWithoutMatchesShowsNoResult() throws Exception {
        SearchFragment screen = openSearch();

        screen.searchInput.setText("zzzz");
        // The search key runs the search at once, without the typing delay
        assertTrue(screen.onEditorAction(screen.searchInput, 3, null));
        RadioScreens.waitUntil(() -> finished(screen.searchTask));

        assertEquals(screen.getString(R.string.no_result_found), screen.emptyView.getText().toString());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.GONE, screen.hintLayout.getVisibility());

        // A successful search after an empty one hides the empty message and shows the list again.
        screen.searchInput.setText("jazz");
        screen.onEditorAction(screen.searchInput, 3, null);
        RadioScreens.waitUntil(() -> finished(screen.searchTask));
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
    }

    @Test
    public void aChipSearchesItsText() throws Exception {
        SearchFragment screen = openSearch();

        // The chip is found by its text. waitUntil only idles the looper without moving its clock,
        // so the search is expected to start without waiting out the typing delay.
        screen.chipGroup.getChildAt(chipTexts(screen).indexOf("Rock")).performClick();
        RadioScreens.waitUntil(() -> finished(screen.searchTask));

        assertEquals("Rock", screen.searchInput.getText().toString());
        assertEquals(Arrays.asList("Blackthorn Rock", "Rift Valley Rock", "Stahlwerk Rock", "Tin Roof Rock"), names(screen.results));
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());
    }

    private static SearchFragment openSearch() throws InterruptedException {
        SearchFragment screen = Robolectric.buildActivity(SearchFragment.class).setup().get();
        RadioScreens.waitUntil(() -> finished(screen.suggestionTask));
        return screen;
    }

    // A null task has not started yet, and a running one is not yet FINISHED. Both count as
    // unfinished.
    private static boolean finished(AsyncTask<?, ?, ?> task) {
        return task != null && task.getStatus() == AsyncTask.Status.FINISHED;
    }

    private static List<String> chipTexts(SearchFragment screen) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.chipGroup.getChildCount(); i++) {
            texts.add(((Chip) screen.chipGroup.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static List<String> names(List<StationInfo> stations) {
        List<String> names = new ArrayList<>();
        for (StationInfo station : stations) {
            names.add(station.getStationName());
        }
        return names;
    }
}
