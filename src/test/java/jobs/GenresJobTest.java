/*
 * Runs the genre screens against a RadioDirectoryServer, with the radio service started through
 * RadioDevice. One test walks the path a user takes. The genre list loads with Festive first, and
 * tapping it starts FestiveStationsActivity. A search narrows the list to jazz, and tapping that
 * starts GenreStationsActivity with a genre extra; every station it lists has jazz in its genre.
 * Tapping a station plays it with the displayed list as the playlist. Finally, a festive screen
 * built directly lists only stations whose genre contains christmas.
 */
package jobs;

import static jobs.RadioScreens.tap;
import static jobs.RadioScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.radio.model.Genre;
import app.radio.model.StationInfo;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.FestiveStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenreStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.GenresActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import radioserver.RadioDirectoryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The genre list (Festive first) from the stand-in directory, a genre's stations and the
 * festive stations.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresJobTest {

    private RadioDirectoryServer server;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
        RadioDevice.start();
    }

    @After
    public void stopServer() {
        System.clearProperty("radio.browser.base");
        server.stop();
    }

    @Test
    public void genresListOpensGenreAndFestiveStations() throws Exception {
        GenresActivity genres = Robolectric.buildActivity(GenresActivity.class).setup().get();
        // The test waits for more than one row, because Festive is checked together with the genre
        // after it, pop.
        waitUntil(() -> genres.genreAdapter.getItemCount() > 1);

        Genre festive = (Genre) genres.genreAdapter.shownGenres.get(0);
        assertEquals("Festive", festive.getName());
        // Festive's count of 4 matches the four christmas stations the festive screen lists at the
        // end.
        assertEquals(4, festive.getStationCount());
        assertEquals("pop", ((Genre) genres.genreAdapter.shownGenres.get(1)).getName());
        assertEquals(View.VISIBLE, genres.recyclerView.getVisibility());

        tap(genres.recyclerView, 0);
        assertEquals(FestiveStationsActivity.class.getName(),
                shadowOf(genres).getNextStartedActivity().getComponent().getClassName());

        // Matching ignores case, so "JAZ" leaves only the jazz genre.
        genres.searchEditText.setText("JAZ");
        waitUntil(() -> genres.genreAdapter.getItemCount() == 1);
        tap(genres.recyclerView, 0);
        Intent genreIntent = shadowOf(genres).getNextStartedActivity();
        assertEquals(GenreStationsActivity.class.getName(), genreIntent.getComponent().getClassName());
        // The extra carries the genre name in lower case, as the stations screen receives it.
        assertEquals("jazz", genreIntent.getStringExtra("genre"));

        GenreStationsActivity jazz = Robolectric.buildActivity(GenreStationsActivity.class, genreIntent).setup().get();
        // The test waits for both the stations and isConnected before tapping a station.
        waitUntil(() -> jazz.adapter.getItemCount() > 0 && jazz.isConnected);
        assertEquals(5, jazz.adapter.getItemCount());
        for (Object station : jazz.adapter.stations) {
            assertTrue(((StationInfo) station).getStationGenre().contains("jazz"));
        }
        tap(jazz.stationList, 1);
        // assertSame requires the very object shown at index 1, not an equal copy.
        assertSame(jazz.displayedStations.get(1), App.getInstance().getLastPlayedStation());
        // The playlist handed to FavoriteCache equals the displayed list.
        assertEquals(jazz.displayedStations, FavoriteCache.instance.stations);
        assertEquals(NewPlayerActivity.class.getName(), shadowOf(jazz).getNextStartedActivity().getComponent().getClassName());

        FestiveStationsActivity christmas = Robolectric.buildActivity(FestiveStationsActivity.class).setup().get();
        waitUntil(() -> christmas.adapter.getItemCount() > 0);
        // Four christmas stations here match the station count shown on the Festive genre row.
        assertEquals(4, christmas.adapter.getItemCount());
        for (Object station : christmas.adapter.stations) {
            assertTrue(((StationInfo) station).getStationGenre().contains("christmas"));
        }
    }
}
