/*
 * Drives CountryStationsActivity against a RadioDirectoryServer, reaching it mostly as a user
 * does: the countries screen is opened, the wanted country's row is tapped, and the intent that
 * tap started is used to build the stations screen. A MusicService controller from
 * RadioDevice.start() runs beside each test so that a tapped station can be played, and two
 * RadioDevice shadow classes are installed through @Config. Brazil's 401 stations arrive as a page
 * of 400 followed by one more. The cases also cover search over names and details, playing with
 * the shown list as playlist, the favourite heart, sort codes and their saved preference, a
 * country with no stations, and the error view on failure, with no country or with no network.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.radio.model.CountryInfo;
import app.radio.model.StationInfo;
import app.ui.sort.SortDialogFragment;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountriesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.CountryStationsActivity;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * A country's stations and the stations half of the sort dialog, against the
 * stand-in radio directory: Brazil has 401 stations ("Onda Serra 1" to "Onda Serra 401"), the
 * United States 8 working ones and a broken one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class CountryStationsJobTest {

    // These are the United States stations as the screen shows them after its first load, eight
    // names in A-to-Z order. The same list is expected again after clearing a search and after
    // sorting by code 1 or code 0.
    private static final List<String> US_BY_NAME = Arrays.asList("Evergreen Holiday Radio", "Gridiron Talk Radio",
            "Lantern Bay Radio", "Maple Hollow FM", "Prairie Wind Jazz", "Quiet Porch Podcasts", "Sol y Sombra Radio",
            "Tin Roof Rock");

    private RadioDirectoryServer server;
    // This holds the radio MusicService controller. It is destroyed in stopServer before the
    // server stops.
    private ServiceController<MusicService> service;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
        service = RadioDevice.start();
    }

    @After
    public void stopServer() {
        service.destroy();
        server.stop();
        System.clearProperty("radio.browser.base");
    }

    private static void waitForLoad(CountryStationsActivity activity) {
        // This waits on whichever task stationsRequest points to when it is called. It must
        // therefore run after the call that starts a new request, or it returns at once on the
        // finished earlier task.
        RadioScreens.idleUntil(() -> activity.stationsRequest.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the countries screen and taps the country's row, as a user does, then opens the
     * screen that tap starts.
     */
    private static CountryStationsActivity openStationsOf(String countryName) {
        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class).setup().get();
        // A second time the countries come from the catalog kept in memory, with no request
        RadioScreens.idleUntil(() -> countries.countriesRequest == null || countries.countriesRequest.getStatus() == AsyncTask.Status.FINISHED);
        // This is a linear search by visible name. A name that is not in the list runs past the
        // end, and get() then throws IndexOutOfBoundsException.
        int position = 0;
        while (!countries.adapter.shownCountries.get(position).getCountryName().equals(countryName)) {
            position++;
        }
        row(countries.recyclerView, position).performClick();
        Intent tap = shadowOf(countries).getNextStartedActivity();
        // Robolectric records the started intent but launches nothing, so the stations screen is
        // built from that intent, which carries the CountryInfo extra.
        CountryStationsActivity activity = Robolectric.buildActivity(CountryStationsActivity.class, tap).setup().get();
        waitForLoad(activity);
        return activity;
    }

    private static List<String> shownNames(CountryStationsActivity activity) {
        List<String> names = new ArrayList<>();
        // items holds plain Objects, so each entry is cast to StationInfo to read its name.
        for (Object station : activity.adapter.items) {
            names.add(((StationInfo) station).getStationName());
        }
        return names;
    }

    /**
     * The list is scrolled to its last row and the finger moves it a little further, which is
     * where the screen asks for the next page.
     */
    private static void scrollToBottom(CountryStationsActivity activity) {
        RecyclerView list = activity.recyclerView;
        // First the last row is brought on screen and the layout is allowed 50 ms. Then a 300 px
        // smooth scroll, played out by idling 500 ms, gives the further movement the screen reacts
        // to.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.smoothScrollBy(0, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void listsAPageOf400AndLoadsTheNextPageOnScrollUntilTheLast() {
        CountryStationsActivity activity = openStationsOf("Brazil");

        assertEquals("Brazil", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The first page holds 400 of Brazil's 401 stations, so two pages exist in all.
        assertEquals(400, activity.adapter.getItemCount());
        assertEquals(2, activity.maxPage);
        View first = row(activity.recyclerView, 0);
        assertEquals("Onda Serra 1", ((TextView) first.findViewById(R.id.id_genre_name_tv)).getText().toString());
        // The detail line joins the station's state and its country.
        assertEquals("Minas Gerais, Brazil", ((TextView) first.findViewById(R.id.id_country_station_count_tv)).getText().toString());

        scrollToBottom(activity);
        // The scroll has just assigned a new task for page 2. It is kept so the test can later
        // show that no third request replaces it.
        AsyncTask<?, ?, ?> secondPage = activity.stationsRequest;
        waitForLoad(activity);
        assertEquals(401, activity.adapter.getItemCount());
        // Index 400 is the 401st entry. Its name is Onda Serra 99 rather than 401 because the
        // names come in text order, where "99" sorts after every other number from 1 to 401.
        assertEquals("Onda Serra 99", shownNames(activity).get(400));

        // Past the last page nothing more is asked for
        scrollToBottom(activity);
        // assertSame shows that the field still holds the page-2 task, so no request was started.
        assertSame(secondPage, activity.stationsRequest);
        assertEquals(401, activity.adapter.getItemCount());
    }

    @Test
    public void searchBoxFiltersByNameAndDetailsAndClearBringsTheListBack() {
        CountryStationsActivity activity = openStationsOf("United States");
        assertEquals(US_BY_NAME, shownNames(activity));

        // Filtering takes effect at once, with no wait. "talk" finds Gridiron Talk Radio by its
        // name, and it finds Lantern Bay Radio and Quiet Porch Podcasts through other details.
        activity.searchBox.setText("talk");
        assertEquals(Arrays.asList("Gridiron Talk Radio", "Lantern Bay Radio", "Quiet Porch Podcasts"), shownNames(activity));
        // No station name contains "kansas", so Prairie Wind Jazz matches on its details.
        activity.searchBox.setText("kansas");
        assertEquals(Arrays.asList("Prairie Wind Jazz"), shownNames(activity));

        activity.clearButton.performClick();
        waitForLoad(activity);
        assertEquals(US_BY_NAME, shownNames(activity));
    }

    @Test
    public void tappingAStationPlaysItWithTheShownListAsPlaylist() throws Exception {
        CountryStationsActivity activity = openStationsOf("United States");
        // The test waits for isConnected before tapping, so the tap comes after the screen reports
        // its connection.
        RadioScreens.idleUntil(() -> activity.isConnected);
        activity.searchBox.setText("talk");

        // Row 1 of the three filtered stations is Lantern Bay Radio.
        row(activity.recyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Lantern Bay Radio", App.getInstance().getLastPlayedStation().getStationName());
        List<String> playlist = new ArrayList<>();
        // The playlist is the three stations shown at the moment of the tap, not all eight.
        for (StationInfo station : FavoriteCache.instance.getCurrentPlaylist()) {
            playlist.add(station.getStationName());
        }
        assertEquals(Arrays.asList("Gridiron Talk Radio", "Lantern Bay Radio", "Quiet Porch Podcasts"), playlist);
        // The radio service plays the tapped station, and the player screen opens
        assertTrue(RadioDevice.waitFor(() -> service.get().playback.player.currentStation != null));
        // RadioDevice.waitFor returns true once the player has a current station, so the name is
        // read only after playback has begun.
        assertEquals("Lantern Bay Radio", service.get().playback.player.currentStation.getStationName());
        assertEquals("one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeartAddsAndRemovesTheFavorite() {
        CountryStationsActivity activity = openStationsOf("United States");
        StationInfo first = (StationInfo) activity.adapter.items.get(0);

        // The row is measured and looked up again after the click, so the drawable checked is the
        // one bound after the change.
        row(activity.recyclerView, 0).findViewById(R.id.favorite_ib).performClick();
        assertTrue(App.getInstance().isFavorite(first));
        ImageView heart = row(activity.recyclerView, 0).findViewById(R.id.favorite_ib);
        // getCreatedFromResId reports which drawable resource the heart image was loaded from.
        assertEquals(R.drawable.ic_heart_filled_24dp, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // A second tap on the same heart removes the favourite.
        heart.performClick();
        assertTrue(!App.getInstance().isFavorite(first));
    }

    @Test
    public void sortDialogSortsByGenreAndIsRemembered() {
        CountryStationsActivity activity = openStationsOf("United States");

        activity.findViewById(R.id.toolbar_sort_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SortDialogFragment dialog = (SortDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        assertEquals("Sort stations", dialog.titleView.getText().toString());
        // Option 3 of the stations dialog sorts by genre from Z to A, and it is applied only when
        // confirm is pressed.
        row(dialog.recyclerView, 3).findViewById(R.id.container).performClick();
        dialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Genre from Z to A: "sport,talk", "rock,80s", "pop,latin", "pop,80s", ...
        assertEquals(Arrays.asList("Gridiron Talk Radio", "Tin Roof Rock", "Sol y Sombra Radio", "Maple Hollow FM",
                "Quiet Porch Podcasts", "Lantern Bay Radio", "Prairie Wind Jazz", "Evergreen Holiday Radio"), shownNames(activity));

        // The next screen opened sorts its first page the remembered way
        CountryStationsActivity next = openStationsOf("United States");
        assertEquals(shownNames(activity), shownNames(next));
    }

    @Test
    public void eachSortOrderAndDefaultAfterARefresh() {
        CountryStationsActivity activity = openStationsOf("United States");

        // Code 2 sorts names from Z to A, so Tin Roof Rock comes first; code 1 then restores A to
        // Z.
        activity.sortStations(2);
        assertEquals("Tin Roof Rock", shownNames(activity).get(0));
        activity.sortStations(1);
        assertEquals(US_BY_NAME, shownNames(activity));

        // After the refresh reloads the list, applying code 2 and then code 0 must still give name
        // order. This shows that default returns to the order of the latest load.
        activity.onRefresh();
        waitForLoad(activity);
        activity.sortStations(2);
        activity.sortStations(0);
        assertEquals(US_BY_NAME, shownNames(activity));
    }

    @Test
    public void defaultOrderKeepsTheLaterPages() {
        CountryStationsActivity activity = openStationsOf("Brazil");
        scrollToBottom(activity);
        waitForLoad(activity);

        // Both of Brazil's pages are loaded here, so default must keep all 401 stations and not
        // only the 400 of the first page.
        activity.sortStations(0);

        assertEquals(401, activity.adapter.getItemCount());
    }

    @Test
    public void aCountryWithoutStationsShowsAnEmptyList() {
        // France is built by hand and passed in the same extra that a row tap uses; the server
        // returns no stations for FR.
        CountryInfo france = new CountryInfo();
        france.setCountryCode("FR");
        france.setCountryName("France");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryStationsActivity.class)
                .putExtra("country_station_country_name", france);

        CountryStationsActivity activity = Robolectric.buildActivity(CountryStationsActivity.class, intent).setup().get();
        waitForLoad(activity);

        // An empty answer is not treated as an error: the list stays visible with no rows, the
        // error view is hidden, and maxPage is 0.
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(0, activity.maxPage);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
    }

    @Test
    public void whenTheServerFailsOrThereIsNoNetworkShowsTheErrorView() {
        CountryStationsActivity activity = openStationsOf("United States");
        server.stop();

        // With the server stopped, the refresh request fails and the error view replaces the list.
        activity.onRefresh();
        waitForLoad(activity);
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());

        // Built with no intent extra, the screen has no country, starts no request and shows the
        // error view.
        CountryStationsActivity noCountry = Robolectric.buildActivity(CountryStationsActivity.class).setup().get();
        assertEquals(null, noCountry.stationsRequest);
        assertEquals(View.VISIBLE, noCountry.errorLayout.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // This uses the same country intent but with no active network. No request is made, and a
        // pull-to-refresh then only turns the refreshing indicator off.
        CountryStationsActivity offline = Robolectric.buildActivity(CountryStationsActivity.class, activity.getIntent()).setup().get();
        assertEquals(null, offline.stationsRequest);
        assertEquals(View.VISIBLE, offline.errorLayout.getVisibility());
        offline.swipeRefresh.setRefreshing(true);
        offline.onRefresh();
        assertTrue(!offline.swipeRefresh.isRefreshing());
    }
}
