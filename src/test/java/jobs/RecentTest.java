/*
 * Checks how App records recent stations and how the player screens show them. play() marks a
 * station as last played and adds it to the recent list, recent() reads that list back from the
 * app's database, and shownNames() lays out a tab's list and reads the names of the rows that were
 * drawn. The tests cover the recent tab updating while it is open, the stations tab falling back
 * to the recent list when no list was set, the replay count with newest-first order, and stations
 * without an id.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.radio.model.StationInfo;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.R;
import storage.FavoritesDatabase;
import ui.RecentStationsFragment;
import ui.StationListFragment;

/** The recent stations App records. */
@RunWith(RobolectricTestRunner.class)
public class RecentTest {

    /**
     * The 5 ms sleep keeps two back-to-back plays apart in time, which the strict later-time check
     * and the newest-first order in the tests rely on.
     */
    private static void play(App app, StationInfo station) throws Exception {
        app.setLastPlayedStation(station);
        app.addToRecent();
        Thread.sleep(5);
    }

    /**
     * Opens the database only for this one read and closes it again, so each call leaves it
     * closed.
     */
    private static List<StationInfo> recent(App app) {
        FavoritesDatabase db = app.database;
        db.open();
        List<StationInfo> list = db.getAllRecent();
        db.close();
        return list;
    }

    /**
     * Rows exist as children only after a measure and layout pass, so the list is laid out on a
     * 1080x1920 area first. getChildCount then counts the rows drawn, not the adapter's items.
     */
    private static List<String> shownNames(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_station_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_station_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void playersRecentTabShowsNewPlaysAsTheyAreRecorded() throws Exception {
        App app = App.getInstance();
        play(app, FavScreens.station("a", "Alpha FM"));
        RadioDevice.start();
        ActivityController<NewPlayerActivity> controller = Robolectric.buildActivity(NewPlayerActivity.class).setup();
        NewPlayerActivity player = controller.get();
        // Jumps to page 1 without animation, and the idle lets its fragment be created so it can
        // be found under the tag "f1".
        player.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecentStationsFragment recent = (RecentStationsFragment) player.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(List.of("Alpha FM"), shownNames(recent));

        // Bravo is played while the tab is already on screen, so the tab must pick up a new play
        // by itself and put it first.
        play(app, FavScreens.station("b", "Bravo Radio"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Bravo Radio", "Alpha FM"), shownNames(recent));
        controller.pause().stop().destroy();
    }

    @Test
    public void playersStationsTabShowsTheRecentStationsWhenNoListWasSet() throws Exception {
        App app = App.getInstance();
        play(app, FavScreens.station("a", "Alpha FM"));
        play(app, FavScreens.station("b", "Bravo Radio"));
        // With the cache's station list and database cleared, the player has no list set and the
        // stations tab ("f0") falls back to the recent stations. They are cleared again at the end
        // so no later test sees state from this one.
        FavoriteCache.instance.stations = null;
        FavoriteCache.instance.database = null;
        RadioDevice.start();
        ActivityController<NewPlayerActivity> controller = Robolectric.buildActivity(NewPlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StationListFragment stations = (StationListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(List.of("Bravo Radio", "Alpha FM"), shownNames(stations));
        controller.pause().stop().destroy();
        FavoriteCache.instance.stations = null;
        FavoriteCache.instance.database = null;
    }

    @Test
    public void firstPlayInsertsThenEachReplayCountsAndMovesItFirst() throws Exception {
        App app = App.getInstance();
        play(app, FavScreens.station("a", "Alpha FM"));
        play(app, FavScreens.station("b", "Bravo Radio"));
        List<StationInfo> list = recent(app);
        assertEquals("b", list.get(0).getStationId());
        // A first play stores a count of "0". The replay of "a" below raises it to "1", moves it
        // ahead of "b" and leaves the size at 2, so no second row is added.
        assertEquals("0", list.get(1).getTimesPlayed());
        long firstPlayed = list.get(1).getLastPlayedTime();

        play(app, FavScreens.station("a", "Alpha FM"));
        list = recent(app);
        assertEquals(2, list.size());
        assertEquals("a", list.get(0).getStationId());
        assertEquals("1", list.get(0).getTimesPlayed());
        assertTrue(list.get(0).getLastPlayedTime() > firstPlayed);
    }

    @Test
    public void aStationWithoutIdIsNotRecorded() throws Exception {
        App app = App.getInstance();
        // The station's id is empty, so play() records nothing and the list stays empty.
        StationInfo noId = FavScreens.station("", "No id");
        play(app, noId);
        assertEquals(new ArrayList<StationInfo>(), recent(app));
    }
}
