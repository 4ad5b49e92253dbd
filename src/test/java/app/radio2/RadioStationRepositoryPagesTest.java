package app.radio2;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radioserver.RadioDirectoryServer;

/**
 * The page count of a paged answer counts a last part page (the country screen's paging is
 * tested through the screen in jobs.CountryStationsJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RadioStationRepositoryPagesTest {

    private RadioDirectoryServer server;

    @Before
    public void startServer() throws Exception {
        server = RadioDirectoryServer.start(0);
        System.setProperty("radio.browser.base", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("radio.browser.base");
    }

    @Test
    public void sixStationsOfALanguageMakeOnePage() throws Exception {
        JSONObject answer = new JSONObject(RadioStationRepository.getInstance().getStationsByLanguage("german", 1));

        assertEquals(6, answer.getInt("totaldata"));
        assertEquals(1, answer.getInt("totalpages"));
        assertEquals(6, answer.getJSONArray("data").length());
    }
}
