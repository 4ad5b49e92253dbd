/*
 * Checks the genre and station list screens against a RadioDirectoryServer reached through the
 * "radio.browser.base" property. Tests point that property at UNREACHABLE to get refused requests.
 * Each test builds an activity, uses waitUntil to let the background load finish, and then drives
 * the filter field or the sort choice, or checks the kept genres and the offline state. names()
 * casts each item because the adapters' lists are read untyped.
 */
package one.way.moonphotoeditor.FMRadioAppData.Activity;

import static jobs.RadioScreens.waitUntil;

import jobs.RadioDevice;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.radio.model.Genre;
import app.radio.model.StationInfo;
import radioserver.RadioDirectoryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Branches of the genre and station screens: filtering and sorting a station list, the genre list
 * kept for the next visit, and the message shown when the directory cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresScreensTest {

    /** A port nothing listens on: every request is refused. */
    private static final String UNREACHABLE = "http://127.0.0.1:1/json/";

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

    private static List<String> names(List<?> stations) {
        List<String> names = new ArrayList<>();
        for (Object station : stations) {
            names.add(((StationInfo) station).getStationName());
        }
        return names;
    }

    @Test
    public void stationFilterMatchesNameOrTagsAndClearingRestoresTheList() throws Exception {
        FestiveStationsActivity festive = Robolectric.buildActivity(FestiveStationsActivity.class).setup().get();
        // The list is taken only once all 4 stations have loaded, so its order can be compared
        // after the filter is cleared.
        waitUntil(() -> festive.adapter.getItemCount() == 4);
        List<String> loaded = names(festive.adapter.stations);

        // " GOSPEL " matches even with spaces and capitals, and on a tag, since the station's name
        // does not contain it. "mistle" then matches part of a name.
        festive.searchField.setText(" GOSPEL ");
        assertEquals(List.of("Safari Christmas Radio"), names(festive.adapter.stations));
        festive.searchField.setText("mistle");
        assertEquals(List.of("Mistletoe Lane Radio"), names(festive.adapter.stations));
        festive.searchField.setText("");
        assertEquals(loaded, names(festive.adapter.stations));
    }

    @Test
    public void languageStationsSortByTheDialogsChoice() throws Exception {
        LanguageStationsActivity german = Robolectric.buildActivity(LanguageStationsActivity.class,
                new Intent().putExtra("languageName", "German").putExtra("languageCode", "german"))
                .setup().get();
        waitUntil(() -> german.stationAdapter.getItemCount() == 6);
        List<String> loaded = names(german.stationAdapter.stations);

        // Choices 1 and 2 put opposite ends of the list first, 3 orders by genre, and 0 brings
        // back the order the stations were loaded in.
        german.onSortSelected(1);
        assertEquals("Anstoss Sportradio", names(german.stationAdapter.stations).get(0));
        german.onSortSelected(2);
        assertEquals("Weihnachtsstern Radio", names(german.stationAdapter.stations).get(0));
        german.onSortSelected(3);
        assertEquals("sport", ((StationInfo) german.stationAdapter.stations.get(0)).getStationGenre());
        german.onSortSelected(0);
        assertEquals(loaded, names(german.stationAdapter.stations));
    }

    @Test
    public void genresAreKeptForTheNextVisit() throws Exception {
        GenresActivity first = Robolectric.buildActivity(GenresActivity.class).setup().get();
        waitUntil(() -> first.genreAdapter.getItemCount() > 1);
        // The directory is made unreachable after the first load, so the second screen can only
        // show genres kept from the first visit. A null genreLoader shows that it started no new
        // load.
        System.setProperty("radio.browser.base", UNREACHABLE);

        GenresActivity again = Robolectric.buildActivity(GenresActivity.class).setup().get();
        assertEquals(first.genreAdapter.getItemCount(), again.genreAdapter.getItemCount());
        assertEquals("Festive", ((Genre) again.genreAdapter.shownGenres.get(0)).getName());
        assertEquals(null, again.genreLoader);
    }

    @Test
    public void unreachableDirectoryShowsTheEmptyMessage() throws Exception {
        // The property is set before the screen is built, so the first load itself is refused. The
        // loader finishes with no genres, and the offline view replaces the list.
        System.setProperty("radio.browser.base", UNREACHABLE);

        GenresActivity genres = Robolectric.buildActivity(GenresActivity.class).setup().get();
        waitUntil(() -> genres.genreLoader.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(View.VISIBLE, genres.offlineView.getVisibility());
        assertEquals(View.GONE, genres.recyclerView.getVisibility());
        assertEquals(0, genres.genreAdapter.getItemCount());
    }
}
