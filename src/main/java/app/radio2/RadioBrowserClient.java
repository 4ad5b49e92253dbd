/*
 * Sends GET requests to the radio-browser JSON API and returns each response body as a raw string,
 * leaving parsing to callers. Every public method builds a URL from getBaseUrl plus path segments
 * and query parameters, then passes it to doGet. doGet retries once on the next mirror after an
 * IOException. The singleton shares one OkHttpClient and a mirror index that only moves forward,
 * so later calls start from the last mirror rotated to. A non-success status or a missing body
 * returns null instead of throwing.
 */
package app.radio2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RadioBrowserClient {

    /**
     * The order sets the rotation: requests start at index 0 and each failure moves to the next
     * entry, wrapping around.
     */
    private static final String[] MIRRORS = {
            "de1.api.radio-browser.info",
            "de2.api.radio-browser.info",
            "at1.api.radio-browser.info",
            "nl1.api.radio-browser.info"
    };

    private static final String USER_AGENT = "fm-radio/7.0.2";

    /**
     * System property with a full base URL (e.g. http://127.0.0.1:8089/json/) that replaces the
     * mirrors when set; the retry then goes to its host again.
     */
    private static final String BASE_URL_PROPERTY = "radio.browser.base";

    private static RadioBrowserClient instance;
    private final OkHttpClient client;
    /**
     * Index into MIRRORS, changed only by rotateMirror and kept for the life of the singleton.
     */
    private int currentMirror = 0;

    private RadioBrowserClient() {
        // A connection slower than 5 seconds or a read slower than 8 seconds surfaces as an
        // IOException, which sets off the mirror retry in doGet.
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .build();
    }

    public static RadioBrowserClient getInstance() {
        if (instance == null) {
            instance = new RadioBrowserClient();
        }
        return instance;
    }

    private String getBaseUrl() {
        // The property is read on every call, so setting it at runtime redirects the next request.
        return System.getProperty(BASE_URL_PROPERTY, "https://" + MIRRORS[currentMirror] + "/json/");
    }

    /**
     * Returns only a host name; for example, index 3 becomes (3 + 1) % 4 = 0, which is de1 again.
     */
    private String rotateMirror() {
        currentMirror = (currentMirror + 1) % MIRRORS.length;
        return HttpUrl.parse(getBaseUrl()).host();
    }

    private String executeRequest(HttpUrl url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", USER_AGENT)
                .build();
        // try-with-resources closes the response; a non-2xx status falls through to null and is
        // never retried.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
        }
        return null;
    }

    /**
     * Only one retry is made, and a second IOException reaches the caller. The retry keeps the
     * scheme, path and query and changes only the host.
     */
    private String doGet(HttpUrl url) throws IOException {
        try {
            return executeRequest(url);
        } catch (IOException e) {
            // Retry with rotated mirror
            String newHost = rotateMirror();
            HttpUrl retryUrl = url.newBuilder().host(newHost).build();
            return executeRequest(retryUrl);
        }
    }

    // --- Countries ---

    public String getCountries() throws IOException {
        // Appends countries?order=stationcount&reverse=true to the base URL, so the countries with
        // the most stations come first.
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegment("countries")
                .addQueryParameter("order", "stationcount")
                .addQueryParameter("reverse", "true")
                .build();
        return doGet(url);
    }

    public String getStationsByCountry(String countryCode, int offset, int limit) throws IOException {
        // addPathSegments splits on the slash into two levels, while addPathSegment encodes the
        // whole country code as one segment, so a slash inside it is escaped rather than adding a
        // level.
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("stations/bycountrycodeexact")
                .addPathSegment(countryCode)
                .addQueryParameter("offset", String.valueOf(offset))
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("hidebroken", "true")
                .build();
        return doGet(url);
    }

    // --- Tags / Genres ---

    public String getTags(int limit) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegment("tags")
                .addQueryParameter("order", "stationcount")
                .addQueryParameter("reverse", "true")
                .addQueryParameter("limit", String.valueOf(limit))
                .build();
        return doGet(url);
    }

    public String getStationsByTag(String tagName, int limit) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("stations/bytagexact")
                .addPathSegment(tagName)
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("hidebroken", "true")
                .build();
        return doGet(url);
    }

    // --- Languages ---

    public String getLanguages() throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegment("languages")
                .addQueryParameter("order", "stationcount")
                .addQueryParameter("reverse", "true")
                .build();
        return doGet(url);
    }

    /**
     * Offset and limit page through the results; with 20 per page, the third page uses offset 40.
     */
    public String getStationsByLanguage(String language, int offset, int limit) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("stations/bylanguageexact")
                .addPathSegment(language)
                .addQueryParameter("offset", String.valueOf(offset))
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("hidebroken", "true")
                .build();
        return doGet(url);
    }

    // --- Station Search ---

    public String searchStations(String name, int limit) throws IOException {
        // addQueryParameter encodes the name, so spaces and symbols in user input reach the server
        // as a single parameter value.
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("stations/search")
                .addQueryParameter("name", name)
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("hidebroken", "true")
                .build();
        return doGet(url);
    }

    /**
     * Uses the search endpoint filtered by country code and sorted by click count with the highest
     * first, and returns no more than limit stations.
     */
    public String getStationsByCountryOrderedByClicks(String countryCode, int limit) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("stations/search")
                .addQueryParameter("countrycode", countryCode)
                .addQueryParameter("order", "clickcount")
                .addQueryParameter("reverse", "true")
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("hidebroken", "true")
                .build();
        return doGet(url);
    }

    // --- Listing Stats ---

    public String getCountryStationCount(String countryCode) throws IOException {
        // Unlike the station lists, these lookups send no hidebroken filter and no paging
        // parameters.
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("countrycodes")
                .addPathSegment(countryCode)
                .build();
        return doGet(url);
    }

    public String getLanguageStationCount(String language) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegments("languages")
                .addPathSegment(language)
                .build();
        return doGet(url);
    }

    public String getTagStationCount(String tagName) throws IOException {
        HttpUrl url = HttpUrl.parse(getBaseUrl()).newBuilder()
                .addPathSegment("tags")
                .addPathSegment(tagName)
                .build();
        return doGet(url);
    }
}
