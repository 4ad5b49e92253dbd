/*
 * Runs the keyword search screen end to end under Robolectric, against a local radio directory
 * server started before each test and stopped after it. Two tests tap a tile on a launcher screen,
 * catch the intent that tap fires and open CustomSearchFragment from it through openNextSearch.
 * The third test sets the search word directly. The search word travels through the static
 * ColorPalette.customesearchword, which outlives a single test. Every test waits for the screen's
 * searchTask to reach FINISHED before asserting.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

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
import app.radio2.ColorPalette;
import one.way.moonphotoeditor.FMMediaService.service.MusicService;
import one.way.moonphotoeditor.FMRadioAppData.Activity.ExploreActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.FamouseCountry;
import one.way.moonphotoeditor.FMRadioAppData.Fragments.CustomSearchFragment;
import one.way.moonphotoeditor.R;
import radioserver.RadioDirectoryServer;

/**
 * The Explore and Famous countries tiles open the keyword search screen, which searches
 * the stand-in radio directory for the tile's word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioDevice.RealMediaController.class, RadioDevice.RealTimeAudioTrack.class})
public class KeywordSearchJobTest {
    private RadioDirectoryServer server;
    // Controller returned by RadioDevice.start, kept so stopServer can destroy the service.
    private ServiceController<MusicService> service;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        // Set before any activity is built, and cleared in stopServer so the URL does not carry
        // over to later test classes in the same JVM.
        System.setProperty("radio.browser.base", server.baseUrl());
        service = RadioDevice.start();
    }

    @After
    public void stopServer() {
        service.destroy();
        server.stop();
        System.clearProperty("radio.browser.base");
    }

    @Test
    public void exploreTileListsTheStationsOfItsWord() throws Exception {
        ExploreActivity explore = Robolectric.buildActivity(ExploreActivity.class).setup().get();
        explore.findViewById(R.id.btn_talk).performClick();
        CustomSearchFragment screen = openNextSearch(explore);

        // The tile's word lands in the shared static field, which is what the search screen
        // searches for.
        assertEquals("Talk", ColorPalette.customesearchword);
        assertEquals("Talk", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Order matters: names keeps the order of screen.results, so a changed sort would fail
        // here.
        assertEquals(Arrays.asList("Chai Corner Talk", "Fernhill Talk", "Gridiron Talk Radio", "Harmattan Talk"), names(screen.results));
        assertEquals(4, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void famousCountryTileListsTheStationsOfItsName() throws Exception {
        FamouseCountry famous = Robolectric.buildActivity(FamouseCountry.class).setup().get();
        // The tile's country name, not a code, becomes the search word.
        famous.findViewById(R.id.ken).performClick();
        CustomSearchFragment screen = openNextSearch(famous);

        assertEquals("Kenya", ColorPalette.customesearchword);
        assertEquals(Arrays.asList("Kenya Sauti FM"), names(screen.results));
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
    }

    @Test
    public void aKeywordWithoutStationsShowsNoResult() throws Exception {
        // No intent is passed here, so the screen can only learn the word from this static field,
        // and it must be set before buildActivity.
        ColorPalette.customesearchword = "Zanzibar";
        CustomSearchFragment screen = Robolectric.buildActivity(CustomSearchFragment.class).setup().get();
        RadioScreens.waitUntil(() -> screen.searchTask.getStatus() == AsyncTask.Status.FINISHED);

        assertEquals(0, screen.adapter.getItemCount());
        // With zero results the list is removed with GONE and the empty label shows the
        // no_result_found text instead.
        assertEquals(View.GONE, screen.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(screen.getString(R.string.no_result_found), screen.emptyView.getText().toString());
    }

    private static CustomSearchFragment openNextSearch(Activity from) throws InterruptedException {
        // Robolectric records the intent the tile started instead of launching it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CustomSearchFragment.class.getName(), next.getComponent().getClassName());
        CustomSearchFragment screen = Robolectric.buildActivity(CustomSearchFragment.class, next).setup().get();
        // Blocks until the search task is done, so callers read results without racing it.
        RadioScreens.waitUntil(() -> screen.searchTask.getStatus() == AsyncTask.Status.FINISHED);
        return screen;
    }

    // Keeps the stations' order so the comparison with an expected list is order-sensitive and
    // readable.
    private static List<String> names(List<StationInfo> stations) {
        List<String> names = new ArrayList<>();
        for (StationInfo station : stations) {
            names.add(station.getStationName());
        }
        return names;
    }
}
