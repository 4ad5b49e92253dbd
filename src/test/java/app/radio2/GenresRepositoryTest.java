package app.radio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radioserver.RadioDirectoryServer;

/**
 * The rules the genre and language screens rest on: the synthetic Festive genre leads the list,
 * and a language's stations come in pages of 400.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresRepositoryTest {

    private RadioDirectoryServer server;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("radio.browser.base");
        server.stop();
    }

    @Test
    public void festiveLeadsTheGenresWithTheChristmasCount() throws Exception {
        JSONArray genres = new JSONObject(RadioStationRepository.getInstance().getGenres()).getJSONArray("genre");

        assertEquals("Festive", genres.getJSONObject(0).getString("name"));
        assertEquals(4, genres.getJSONObject(0).getInt("stationcount"));
        // The tags follow by falling station count, so Festive leads although pop has more stations.
        assertEquals("pop", genres.getJSONObject(1).getString("name"));
        for (int i = 2; i < genres.length(); i++) {
            assertTrue(genres.getJSONObject(i - 1).getInt("stationcount") >= genres.getJSONObject(i).getInt("stationcount"));
        }
    }

    @Test
    public void languageStationsComeInPagesOf400() throws Exception {
        JSONObject first = new JSONObject(RadioStationRepository.getInstance().getStationsByLanguage("german", 1));
        assertEquals(1, first.getInt("curentpage"));
        assertEquals(400, first.getInt("limit"));
        assertEquals(6, first.getInt("totaldata"));
        assertEquals(6, first.getJSONArray("data").length());

        // Page 2 starts at offset 400, past the six German stations.
        JSONObject second = new JSONObject(RadioStationRepository.getInstance().getStationsByLanguage("german", 2));
        assertEquals(2, second.getInt("curentpage"));
        assertEquals(0, second.getJSONArray("data").length());
    }
}
