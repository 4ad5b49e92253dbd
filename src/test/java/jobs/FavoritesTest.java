/*
 * Checks favourites as App keeps them and as FavoritesListFragment shows them, with that screen
 * built as an activity. The test registers itself on the default EventBus and records the code of
 * each BusEvent, so the number of events posted by adds and removes can be asserted. On tear-down
 * it unregisters and takes any opened screen through pause, stop and destroy. Rows are read by
 * measuring and laying out the list and reading each child's station name view. The cases cover
 * newest-first order, removal from a row, a favourite added while the list is open, playing from a
 * row, a duplicate add and the empty state.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.radio.model.StationInfo;
import cache.FavoriteCache;
import events.BusEvent;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.FavoritesListFragment;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.SearchFragment;
import one.way.moonphotoeditor.R;

/** Favourites through App and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final List<Integer> events = new ArrayList<>();
    private ActivityController<FavoritesListFragment> controller;

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event.code);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The controller is null when a test never opened the list, and then nothing needs tearing
        // down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private FavoritesListFragment openList() throws Exception {
        // RadioDevice.start() runs before the screen is built, so the radio service exists when a
        // row is tapped.
        RadioDevice.start();
        controller = Robolectric.buildActivity(FavoritesListFragment.class).setup();
        return controller.get();
    }

    private static List<String> shownNames(FavoritesListFragment screen) {
        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read; at 1920 px high that is every row of these short lists.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.stationNameView)).getText().toString());
        }
        return names;
    }

    @Test
    public void listShowsNewestFirstAndRemovingOneRefreshesIt() throws Exception {
        App app = App.getInstance();
        app.addFavorite(FavScreens.station("a", "Alpha FM"));
        app.addFavorite(FavScreens.station("b", "Bravo Radio"));
        FavoritesListFragment screen = openList();
        // Bravo was added last and is shown first.
        assertEquals(List.of("Bravo Radio", "Alpha FM"), shownNames(screen));

        screen.recyclerView.getChildAt(0).findViewById(R.id.favoriteImageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is the station name followed by the deleted string.
        assertEquals("Bravo Radio " + app.getString(R.string.favorite_success_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Alpha FM"), shownNames(screen));

        // a favourite added elsewhere (event 2100) reaches the open list
        app.addFavorite(FavScreens.station("c", "Charlie Beats"));
        assertEquals(List.of("Charlie Beats", "Alpha FM"), shownNames(screen));
        // Four events carry code 2100: the two adds before opening, the removal of Bravo and the
        // add of Charlie. So removing posts the same code as adding.
        assertEquals(List.of(2100, 2100, 2100, 2100), events);

        // a tap on a row plays it: the station and the list go to the player, which opens
        screen.recyclerView.getChildAt(0).performClick();
        assertEquals("c", app.getLastPlayedStation().getStationId());
        // The two shown stations are handed to FavoriteCache as the playlist.
        assertEquals(2, FavoriteCache.instance.stations.size());
        assertEquals(NewPlayerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duplicateAddKeepsOneRowAndPostsNoEvent() throws Exception {
        App app = App.getInstance();
        StationInfo alpha = FavScreens.station("a", "Alpha FM");
        app.addFavorite(alpha);
        assertEquals("Alpha FM " + app.getString(R.string.favorite_success_added), ShadowToast.getTextOfLatestToast());
        // A new object with the same id and name counts as a duplicate. It gets the already-exists
        // toast and posts no second event, so events stays at one.
        app.addFavorite(FavScreens.station("a", "Alpha FM"));
        assertEquals("Alpha FM " + app.getString(R.string.favorite_already_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(2100), events);
        assertTrue(app.isFavorite(alpha));
        // A list opened afterwards shows a single row.
        assertEquals(List.of("Alpha FM"), shownNames(openList()));
    }

    @Test
    public void removingTheLastFavouriteShowsTheEmptyState() throws Exception {
        App app = App.getInstance();
        StationInfo alpha = FavScreens.station("a", "Alpha FM");
        app.addFavorite(alpha);
        FavoritesListFragment screen = openList();
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());

        // Removing the only favourite while the list is open hides the list and shows both the
        // empty view and its hint.
        app.removeFavorite(alpha);
        assertFalse(app.isFavorite(alpha));
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(View.VISIBLE, screen.emptyHint.getVisibility());
        // Tapping the empty view starts the search screen.
        screen.emptyView.performClick();
        assertEquals(SearchFragment.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // removing a station that is not a favourite changes nothing and says nothing
        events.clear();
        // Both recorders are reset so that the checks below count only what the second removal
        // does.
        ShadowToast.reset();
        app.removeFavorite(alpha);
        assertTrue(events.isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
