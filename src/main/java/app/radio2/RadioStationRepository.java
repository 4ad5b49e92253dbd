/*
 * Turns JSON from a radio directory client into response strings that the app reads, each with
 * "success", "message" and a data array. Public methods fetch raw JSON through RadioBrowserClient
 * and parse it as a top-level array. Station lists then pass through shapeStations, which drops
 * repeated stream URLs and renames fields. The paginated listings make a second request for a
 * station count so they can report page totals. Trending searches are built once from tag
 * frequencies among the user's country's most-clicked stations, topped up with global tags when
 * needed, and cached in a field. The single repository is created on the first getInstance call,
 * and any client failure surfaces as IOException.
 */
package app.radio2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import one.way.moonphotoeditor.FMAppStartActivity.App;

public final class RadioStationRepository {

    /**
     * Number of most-clicked stations from the user's country whose tags are counted for trending
     * searches.
     */
    private static final int TRENDING_SAMPLE_SIZE = 100;

    /**
     * Maximum length of the trending list, and also the local tag count below which global tags
     * are added.
     */
    private static final int TRENDING_TAG_COUNT = 10;

    /**
     * Set by the first getInstance call and returned by every later call.
     */
    private static RadioStationRepository instance;

    /**
     * Page size for the paginated listings and the "limit" they report; it also caps search, tag
     * and festive results and the local-language sample.
     */
    private static final int PAGE_SIZE = 400;

    /**
     * Sorts counts from high to low by subtracting the first entry's value from the second's. For
     * values 5 and 2 this gives 2 - 5 = -3, so the entry with 5 sorts first. Both values must be
     * Integers.
     */
    public static int compareByValueDesc ( Map.Entry entry1, Map.Entry entry2 ) {
        return ( int ) entry2.getValue ( ) - ( int ) entry1.getValue ( );
    }

    private final RadioBrowserClient radioBrowserApi;

    private final Gson gson;

    private final JsonParser parser;

    /**
     * Null until the first getTrendingSearches call; nothing in this class clears it afterwards.
     */
    private String trendingSearchesJson;

    /**
     * Private, so instances come only from getInstance.
     */
    private RadioStationRepository ( ) {
        this.radioBrowserApi = RadioBrowserClient.getInstance ( );
        this.gson = new Gson ( );
        this.parser = new JsonParser ( );
    }

    /**
     * Takes a JSON array of tag objects and appends each lowercased name not already counted.
     * Names that came from local stations keep their real counts instead of being reset, and empty
     * names are skipped.
     */
    private void addGlobalTagCounts ( String tagsJson, Map < String, Integer > tagCounts ) {
        if ( tagsJson == null ) return;

        JsonArray tagsArray = parser.parseString ( tagsJson ).getAsJsonArray ( );
        for ( JsonElement element : tagsArray ) {
            JsonObject tag = element.getAsJsonObject ( );
            String name = getStringField ( tag , "name" ).toLowerCase ( Locale.ROOT );
            if ( name.isEmpty ( ) || tagCounts.containsKey ( name ) ) continue;
            // Count 0 keeps global tags behind every local tag after sorting, in response order.
            tagCounts.put ( name , 0 );
        }
    }

    /**
     * Splits each station's comma-separated "tags" field, trims and lowercases each piece, and
     * adds one per occurrence. For example, "Pop, rock,pop" adds 2 to pop and 1 to rock, and empty
     * pieces from ",," are ignored.
     */
    private void addStationTagCounts ( String stationsJson, Map < String, Integer > tagCounts ) {
        if ( stationsJson == null ) return;

        JsonArray stationsArray = parser.parseString ( stationsJson ).getAsJsonArray ( );
        for ( JsonElement element : stationsArray ) {
            String tags = getStringField ( element.getAsJsonObject ( ) , "tags" );

            for ( String tag : tags.split ( "," ) ) {
                String trimmedTag = tag.trim ( ).toLowerCase ( Locale.ROOT );
                if ( !trimmedTag.isEmpty ( ) ) {
                    tagCounts.merge ( trimmedTag , 1 , Integer :: sum );
                }
            }
        }
    }

    /**
     * Local tags are inserted before global ones, and the map keeps insertion order.
     * Collections.sort is stable, so tags with equal counts keep their first-seen order, and
     * zero-count global tags stay in response order behind all local tags. For example, 7 local
     * tags trigger the global request, and the first 10 of the merged, sorted list are kept.
     */
    private String buildTrendingSearches ( ) throws IOException {
        Map < String, Integer > tagCounts = new LinkedHashMap <> ( );

        // With a null or empty code the local step is skipped, and only global tags fill the list.
        String countryCode = App.getCountryCode ( );

        if ( countryCode != null && !countryCode.isEmpty ( ) ) {
            String stationsJson = radioBrowserApi.getStationsByCountryOrderedByClicks (
                    countryCode , TRENDING_SAMPLE_SIZE
            );
            addStationTagCounts ( stationsJson , tagCounts );
        }

        // Fall back to globally popular tags when the local sample is too small
        if ( tagCounts.size ( ) < TRENDING_TAG_COUNT ) {
            // Global tags that repeat local ones are skipped, so the final list can still hold
            // fewer than TRENDING_TAG_COUNT entries.
            String globalTagsJson = radioBrowserApi.getTags ( TRENDING_TAG_COUNT );
            addGlobalTagCounts ( globalTagsJson , tagCounts );
        }

        List < Map.Entry < String, Integer > > sorted = new ArrayList <> ( tagCounts.entrySet ( ) );
        Collections.sort ( sorted , RadioStationRepository :: compareByValueDesc );

        JsonArray dataArray = new JsonArray ( );
        // Caps the list at 10, or fewer if fewer tags were found.
        int limit = Math.min ( TRENDING_TAG_COUNT , sorted.size ( ) );
        for ( int i = 0; i < limit; i++ ) {
            JsonObject item = new JsonObject ( );
            // Stored names are lowercase, so "jazz" is shown as "Jazz".
            item.addProperty ( "search_text" , capitalize ( sorted.get ( i ).getKey ( ) ) );
            dataArray.add ( item );
        }

        JsonObject json = new JsonObject ( );
        json.addProperty ( "success" , 1 );
        json.addProperty ( "message" , "Data Found" );
        json.add ( "data" , dataArray );
        return gson.toJson ( json );
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged, so "80s" stays "80s". An
     * empty string is returned as is.
     */
    private String capitalize ( String text ) {
        if ( text.isEmpty ( ) ) return text;
        return Character.toUpperCase ( text.charAt ( 0 ) ) + text.substring ( 1 );
    }

    // Maps each letter to its regional indicator symbol ('A' -> U+1F1E6)
    private String countryCodeToFlagEmoji ( String countryCode ) {
        // Uppercasing lets lowercase codes map too. Only the first two characters are read, so the
        // input needs at least two. For example, 'D' is 0x44, and 0x44 - 0x41 + 0x1F1E6 gives
        // 0x1F1E9.
        String code = countryCode.toUpperCase ( Locale.ROOT );
        int firstChar = Character.codePointAt ( code , 0 ) - 0x41 + 0x1F1E6;
        int secondChar = Character.codePointAt ( code , 1 ) - 0x41 + 0x1F1E6;
        return new String ( Character.toChars ( firstChar ) ) + new String ( Character.toChars ( secondChar ) );
    }

    /**
     * Wraps one page of stations with its totals. "limit" is always PAGE_SIZE, whatever the size
     * of data, and the key "curentpage" is written exactly as spelled.
     */
    private String createPaginatedResponse ( int totalData , int totalPages , int currentPage , JsonArray data ) {
        JsonObject json = new JsonObject ( );
        json.addProperty ( "success" , 1 );
        json.addProperty ( "message" , "Data Found" );
        json.addProperty ( "totaldata" , totalData );
        json.addProperty ( "totalpages" , totalPages );
        json.addProperty ( "curentpage" , currentPage );
        json.addProperty ( "limit" , PAGE_SIZE );
        json.add ( "data" , data );
        return json.toString ( );
    }

    /**
     * Sums "stationcount" only over entries whose "name" equals the country ignoring case, so
     * entries with other names add nothing. For example, "Germany" 500 and "germany" 20 give 520.
     * A null response gives 0.
     */
    private int getCountryStationCount ( String country ) throws IOException {
        String json = radioBrowserApi.getCountryStationCount ( country );
        if ( json == null ) return 0;

        JsonArray array = parser.parseString ( json ).getAsJsonArray ( );
        int total = 0;
        for ( JsonElement element : array ) {
            JsonObject obj = element.getAsJsonObject ( );
            if ( obj.get ( "name" ).getAsString ( ).equalsIgnoreCase ( country ) ) {
                total += obj.get ( "stationcount" ).getAsInt ( );
            }
        }
        return total;
    }

    /**
     * Builds the repository, and with it the client lookup, on first use.
     */
    public static RadioStationRepository getInstance ( ) {
        if ( instance == null ) {
            instance = new RadioStationRepository ( );
        }
        return instance;
    }

    /**
     * Counts the same way as getCountryStationCount, matching the language name ignoring case and
     * returning 0 on a null response.
     */
    private int getLanguageStationCount ( String language ) throws IOException {
        String json = radioBrowserApi.getLanguageStationCount ( language );
        if ( json == null ) return 0;

        JsonArray array = parser.parseString ( json ).getAsJsonArray ( );
        int total = 0;
        for ( JsonElement element : array ) {
            JsonObject obj = element.getAsJsonObject ( );
            if ( obj.get ( "name" ).getAsString ( ).equalsIgnoreCase ( language ) ) {
                total += obj.get ( "stationcount" ).getAsInt ( );
            }
        }
        return total;
    }

    /**
     * Collects the lowercased languages named by the country's first PAGE_SIZE stations. A
     * "language" field such as "English, Spanish" is split on commas. A null or empty code, or a
     * null response, gives an empty set.
     */
    private Set < String > getLocalLanguages ( String countryCode ) throws IOException {
        Set < String > languages = new HashSet <> ( );
        if ( countryCode == null || countryCode.isEmpty ( ) ) return languages;

        String stationsJson = radioBrowserApi.getStationsByCountry ( countryCode , 0 , PAGE_SIZE );
        if ( stationsJson == null ) return languages;

        JsonArray stationsArray = parser.parseString ( stationsJson ).getAsJsonArray ( );
        for ( JsonElement element : stationsArray ) {
            String languageField = getStringField ( element.getAsJsonObject ( ) , "language" );
            for ( String language : languageField.split ( "," ) ) {
                String trimmedLanguage = language.trim ( ).toLowerCase ( Locale.ROOT );
                if ( !trimmedLanguage.isEmpty ( ) ) {
                    languages.add ( trimmedLanguage );
                }
            }
        }
        return languages;
    }

    // Missing or JSON-null fields read as an empty string
    private String getStringField ( JsonObject object , String key ) {
        return object.has ( key ) && !object.get ( key ).isJsonNull ( ) ? object.get ( key ).getAsString ( ) : "";
    }

    /**
     * Same exact-name summing as the other count helpers. getGenres uses it to size the Festive
     * entry.
     */
    private int getTagStationCount ( String tag ) throws IOException {
        String json = radioBrowserApi.getTagStationCount ( tag );
        if ( json == null ) return 0;

        JsonArray array = parser.parseString ( json ).getAsJsonArray ( );
        int total = 0;
        for ( JsonElement element : array ) {
            JsonObject obj = element.getAsJsonObject ( );
            if ( obj.get ( "name" ).getAsString ( ).equalsIgnoreCase ( tag ) ) {
                total += obj.get ( "stationcount" ).getAsInt ( );
            }
        }
        return total;
    }

    /**
     * Builds the app's station objects from the client's field names. A null input gives an empty
     * array.
     */
    private JsonArray shapeStations ( String stationsJson ) {
        JsonArray stations = new JsonArray ( );
        if ( stationsJson == null ) return stations;

        JsonArray stationsArray = parser.parseString ( stationsJson ).getAsJsonArray ( );
        Set < String > seenUrls = new HashSet <> ( );

        for ( JsonElement element : stationsArray ) {
            JsonObject station = element.getAsJsonObject ( );

            // Skip stations whose stream URL was already listed
            String streamUrl = getStringField ( station , "url_resolved" );
            // The first station with a given stream URL is kept, and later ones are dropped
            // because the set add returns false for them. Stations with an empty URL are never
            // treated as duplicates, so every one of them is kept.
            if ( !streamUrl.isEmpty ( ) && !seenUrls.add ( streamUrl ) ) continue;

            JsonObject shaped = new JsonObject ( );
            shaped.addProperty ( "st_id" , getStringField ( station , "stationuuid" ) );
            shaped.addProperty ( "name" , getStringField ( station , "name" ) );
            shaped.addProperty ( "image" , getStringField ( station , "favicon" ) );
            shaped.addProperty ( "genre" , getStringField ( station , "tags" ) );
            shaped.addProperty ( "region" , getStringField ( station , "state" ) );
            shaped.addProperty ( "st_link" , streamUrl );
            shaped.addProperty ( "country_name" , getStringField ( station , "country" ) );
            stations.add ( shaped );
        }
        return stations;
    }

    /**
     * Maps each country to its code, flag, station count and name, keeping the client's order. A
     * null response gives an empty data array.
     */
    public String getCountries ( ) throws IOException {
        String json = radioBrowserApi.getCountries ( );
        JsonArray dataArray = new JsonArray ( );

        if ( json != null ) {
            JsonArray countriesArray = parser.parseString ( json ).getAsJsonArray ( );
            for ( JsonElement element : countriesArray ) {
                JsonObject country = element.getAsJsonObject ( );
                String iso = getStringField ( country , "iso_3166_1" );

                // The flag builder reads exactly two letters, so other codes are left out before
                // it is called.
                if ( iso.length ( ) != 2 ) continue;

                JsonObject dto = new JsonObject ( );
                dto.addProperty ( "cc" , iso );
                dto.addProperty ( "image" , countryCodeToFlagEmoji ( iso ) );
                // Read directly rather than through getStringField, so every country object needs
                // a "stationcount" field.
                dto.addProperty ( "total_radio_stations" , country.get ( "stationcount" ).getAsInt ( ) );
                dto.addProperty ( "c_name" , getStringField ( country , "name" ) );
                dataArray.add ( dto );
            }
        }

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "data" , dataArray );
        return gson.toJson ( response );
    }

    /**
     * Lists stations tagged "christmas", capped at PAGE_SIZE and unpaginated.
     */
    public String getFestiveStations ( ) throws IOException {
        String json = radioBrowserApi.getStationsByTag ( "christmas" , PAGE_SIZE );
        JsonArray data = shapeStations ( json );

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "data" , data );
        return gson.toJson ( response );
    }

    /**
     * Puts a synthetic "Festive" genre first, then up to 100 tags from the client. The list goes
     * under the key "genre" rather than "data".
     */
    public String getGenres ( ) throws IOException {
        String json = radioBrowserApi.getTags ( 100 );

        JsonArray dataArray = new JsonArray ( );

        JsonObject festive = new JsonObject ( );
        festive.addProperty ( "id" , "Festive" );
        festive.addProperty ( "name" , "Festive" );
        // Makes a separate count request, so this method makes two client calls in total.
        festive.addProperty ( "stationcount" , getTagStationCount ( "christmas" ) );
        dataArray.add ( festive );

        if ( json != null ) {
            JsonArray tagsArray = parser.parseString ( json ).getAsJsonArray ( );
            for ( JsonElement element : tagsArray ) {
                JsonObject tag = element.getAsJsonObject ( );
                String name = getStringField ( tag , "name" );
                if ( name.isEmpty ( ) ) continue;

                JsonObject genre = new JsonObject ( );
                genre.addProperty ( "id" , name );
                genre.addProperty ( "name" , name );
                genre.addProperty ( "stationcount" , tag.get ( "stationcount" ).getAsInt ( ) );
                dataArray.add ( genre );
            }
        }

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "genre" , dataArray );
        return gson.toJson ( response );
    }

    /**
     * Builds the language list with languages heard in the given country first; within each group
     * the client's order is kept. countryCode is copied into every entry as given, even when null.
     */
    public String getLanguages ( String countryCode ) throws IOException {
        Set < String > localLanguages = getLocalLanguages ( countryCode );

        String json = radioBrowserApi.getLanguages ( );
        List < JsonObject > localLanguageObjects = new ArrayList <> ( );
        List < JsonObject > otherLanguageObjects = new ArrayList <> ( );

        if ( json != null ) {
            JsonArray languagesArray = parser.parseString ( json ).getAsJsonArray ( );
            for ( JsonElement element : languagesArray ) {
                JsonObject language = element.getAsJsonObject ( );
                String languageName = getStringField ( language , "name" );
                if ( languageName.isEmpty ( ) ) continue;

                JsonObject dto = new JsonObject ( );
                dto.addProperty ( "iso_lc_code3" , languageName );
                dto.addProperty ( "lc_full_name" , capitalize ( languageName ) );
                dto.addProperty ( "country_code" , countryCode );
                dto.addProperty ( "stationcount" , language.get ( "stationcount" ).getAsInt ( ) );

                // The local set holds lowercase names, so the name is lowercased before the
                // lookup.
                if ( localLanguages.contains ( languageName.toLowerCase ( Locale.ROOT ) ) ) {
                    localLanguageObjects.add ( dto );
                } else {
                    otherLanguageObjects.add ( dto );
                }
            }
        }

        // Languages spoken in the given country come first
        JsonArray dataArray = new JsonArray ( );
        // Ids follow the final position across both groups. For example, 2 local and 3 other
        // languages get ids 0 and 1, then 2, 3 and 4.
        int index = 0;
        for ( JsonObject item : localLanguageObjects ) {
            item.addProperty ( "id" , index++ );
            dataArray.add ( item );
        }
        for ( JsonObject item : otherLanguageObjects ) {
            item.addProperty ( "id" , index++ );
            dataArray.add ( item );
        }

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "data" , dataArray );
        return gson.toJson ( response );
    }

    public String getStationsByCountry ( String country , int page ) throws IOException {
        // Pages are counted from 1: page 1 starts at offset 0 and page 3 at offset 800.
        int offset = ( page - 1 ) * PAGE_SIZE;
        String json = radioBrowserApi.getStationsByCountry ( country , offset , PAGE_SIZE );
        // The total comes from a separate count request. Duplicate URLs removed later in
        // shapeStations can leave a page with fewer than PAGE_SIZE stations.
        int totalCount = getCountryStationCount ( country );
        // Rounded up, so a last, partly filled page counts: 1000 stations give 3 pages.
        int totalPages = ( totalCount + PAGE_SIZE - 1 ) / PAGE_SIZE;

        JsonArray dataArray = shapeStations ( json );

        return createPaginatedResponse ( totalCount , totalPages , page , dataArray );
    }

    public String getStationsByGenre ( String tag ) throws IOException {
        String json = radioBrowserApi.getStationsByTag ( tag , PAGE_SIZE );
        JsonArray data = shapeStations ( json );

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "data" , data );
        return gson.toJson ( response );
    }

    public String getStationsByLanguage ( String language , int page ) throws IOException {
        int offset = ( page - 1 ) * PAGE_SIZE;
        String json = radioBrowserApi.getStationsByLanguage ( language , offset , PAGE_SIZE );
        int totalCount = getLanguageStationCount ( language );
        // Same rounding up: 401 stations give 2 pages.
        int totalPages = ( totalCount + PAGE_SIZE - 1 ) / PAGE_SIZE;

        JsonArray dataArray = shapeStations ( json );

        return createPaginatedResponse ( totalCount , totalPages , page , dataArray );
    }

    public String getTrendingSearches ( ) throws IOException {
        // Only the first call builds the list and makes network requests. Later calls return the
        // same string, even if the country code has changed since then.
        if ( trendingSearchesJson == null ) {
            trendingSearchesJson = buildTrendingSearches ( );
        }
        return trendingSearchesJson;
    }

    public String search ( String query ) throws IOException {
        // Results are capped at PAGE_SIZE and shaped like every other station list.
        String json = radioBrowserApi.searchStations ( query , PAGE_SIZE );
        JsonArray data = shapeStations ( json );

        JsonObject response = new JsonObject ( );
        response.addProperty ( "success" , 1 );
        response.addProperty ( "message" , "Data Found" );
        response.add ( "data" , data );
        return gson.toJson ( response );
    }
}
