/*
 * Checks the languages screen and the language stations screen against a local radio directory
 * server, with the SIM country set to "de". LanguagesActivity loads its list at setup, and the
 * test polls until its adapter has rows. Tapping the first row must start LanguageStationsActivity
 * with the language's name and code as extras. That activity is then built from the captured
 * intent. Tapping a station must hand the same station object, the whole list and the tapped
 * position to shared state before NewPlayerActivity starts.
 */
package jobs;

import static jobs.RadioScreens.tap;
import static jobs.RadioScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import app.radio.model.LanguageInfo;
import app.radio.model.StationInfo;
import cache.FavoriteCache;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguageStationsActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.LanguagesActivity;
import one.way.moonphotoeditor.FMRadioAppData.Activity.NewPlayerActivity;
import radioserver.RadioDirectoryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The language list (languages of the device's country first) from the stand-in directory
 * and a language's stations.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagesJobTest {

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
    public void languagesListOpensLanguageStations() throws Exception {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Set before the activity is built, so its first load already sees the country code.
        shadowOf(telephony).setSimCountryIso("de");

        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        waitUntil(() -> languages.adapter.getItemCount() > 0);

        // German is spoken in the device's country, so it leads although English has more stations.
        LanguageInfo first = (LanguageInfo) languages.adapter.shownLanguages.get(0);
        assertEquals("German", first.getLanguageName());
        assertEquals("English", ((LanguageInfo) languages.adapter.shownLanguages.get(1)).getLanguageName());
        assertEquals(View.VISIBLE, languages.contentView.getVisibility());
        assertEquals(View.GONE, languages.emptyView.getVisibility());

        tap(languages.contentView, 0);
        Intent intent = shadowOf(languages).getNextStartedActivity();
        assertEquals(LanguageStationsActivity.class.getName(), intent.getComponent().getClassName());
        // The display name and its lower-case code both travel as extras.
        assertEquals("German", intent.getStringExtra("languageName"));
        assertEquals("german", intent.getStringExtra("languageCode"));

        LanguageStationsActivity german = Robolectric.buildActivity(LanguageStationsActivity.class, intent).setup().get();
        // Waits for both conditions, rows present and isConnected set, so neither is read
        // half-done.
        waitUntil(() -> german.stationAdapter.getItemCount() > 0 && german.isConnected);
        assertEquals(6, german.stationAdapter.getItemCount());
        // Each of the six stations for this language comes from Germany in the server's data.
        for (Object station : german.stationAdapter.stations) {
            assertEquals("Germany", ((StationInfo) station).getStationCountryName());
        }
        assertEquals(View.VISIBLE, german.recyclerView.getVisibility());

        tap(german.recyclerView, 2);
        // assertSame, not assertEquals: the app must keep the very object from the list, not an
        // equal one.
        assertSame(german.stations.get(2), App.getInstance().getLastPlayedStation());
        assertEquals(german.stations, FavoriteCache.instance.stations);
        // Position 2 matches the tapped row; together with the stored list it marks which station
        // is current.
        assertEquals(2, FavoriteCache.instance.position);
        assertEquals(NewPlayerActivity.class.getName(), shadowOf(german).getNextStartedActivity().getComponent().getClassName());
    }
}
