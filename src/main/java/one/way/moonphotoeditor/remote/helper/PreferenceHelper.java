/*
 * Static accessors that read and write settings in the default SharedPreferences of the given
 * context. They cover two sort options, a session count, five fields describing the last played
 * station, and two user ids that have no setter in this class. Each setter uses apply, so the
 * write reaches memory at once and disk later, and a getter called straight afterwards sees the
 * new value. Every getter falls back to a fixed default when its key is absent.
 */
package one.way.moonphotoeditor.remote.helper;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {


    /**
     * These key strings are the stored identity of each value; renaming one orphans whatever
     * earlier runs saved under the old key.
     */
    private static final String KEY_PREF_SESSION_COUNT = "pref_session_count";
    private static final String KEY_COUNTRY_SORT_OPTION = "pref_country_sort_option";
    private static final String KEY_COUNTRY_STATION_SORT_OPTION = "pref_country_station_sort_option";

    private static final String PREF_LAST_PLAY_STATION_ID = "stationId";
    private static final String PREF_LAST_PLAY_STATION_NAME = "stationName";
    private static final String PREF_LAST_PLAY_STATION_IMAGE = "stationImage";
    private static final String PREF_LAST_PLAY_STATION_GENRE = "stationGenre";
    private static final String PREF_LAST_PLAY_STATION_STREAM = "stationStream";
    private static final String PREF_USER_ANONYMOUS_ID = "user_anonymous_id";
    private static final String PREF_USER_GCM_ID = "user_gcm_for_push_notification";


    /**
     * Sort options are stored as raw ints with 0 as the default, and nothing here checks their
     * range.
     */
    public static int getCountrySortPref(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getInt(KEY_COUNTRY_SORT_OPTION, 0);
    }

    public static void setCountrySortPref(Context c, int option) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(KEY_COUNTRY_SORT_OPTION, option).apply();
    }

    public static int getCountryStationSortPref(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getInt(KEY_COUNTRY_STATION_SORT_OPTION, 0);
    }

    public static void setCountryStationSortPref(Context c, int option) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(KEY_COUNTRY_STATION_SORT_OPTION, option).apply();
    }

    /**
     * The session count starts at 0. Incrementing it takes a get followed by a set, which is not
     * atomic if two callers do it at once.
     */
    public static int getPrefSessionCount(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getInt(KEY_PREF_SESSION_COUNT, 0);
    }

    public static void setPrefSessionCount(Context c, int count) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(KEY_PREF_SESSION_COUNT, count).apply();
    }

    /**
     * With nothing saved, the five last-station getters together describe one built-in default
     * station. Changing one default without the others yields a mismatched id, name, image, genre
     * and stream.
     */
    public static String getPrefLastPlayStationId(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_LAST_PLAY_STATION_ID, "3");
    }

    public static void setPrefLastPlayStationId(Context c, String stationId) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(PREF_LAST_PLAY_STATION_ID, stationId).apply();
    }

    public static String getPrefLastPlayStationName(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_LAST_PLAY_STATION_NAME, "Bollywood Radio and Beyond");
    }

    public static void setPrefLastPlayStationName(Context c, String stationName) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(PREF_LAST_PLAY_STATION_NAME, stationName).apply();
    }

    public static String getPrefLastPlayStationImage(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_LAST_PLAY_STATION_IMAGE, "http://203.0.113.10/radio/images/3.png");
    }

    public static void setPrefLastPlayStationImage(Context c, String stationImage) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(PREF_LAST_PLAY_STATION_IMAGE, stationImage).apply();
    }

    /**
     * The genre default is a comma-separated list, so one stored string may hold several genres.
     */
    public static String getPrefLastPlayStationGenre(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_LAST_PLAY_STATION_GENRE, "World Music,Indian Music,Bollywood");
    }

    public static void setPrefLastPlayStationGenre(Context c, String station_genre) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(PREF_LAST_PLAY_STATION_GENRE, station_genre).apply();
    }

    public static String getPrefLastPlayStationStream(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_LAST_PLAY_STATION_STREAM, "http://203.0.113.20:8084");
    }

    public static void setPrefLastPlayStationStream(Context c, String station_stream) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(PREF_LAST_PLAY_STATION_STREAM, station_stream).apply();

    }

    /**
     * The two id getters signal absence differently: this one returns an empty string, while
     * getAnonymousId returns null.
     */
    public static String getUserFCMId(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_USER_GCM_ID, "");
    }

    public static String getAnonymousId(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(PREF_USER_ANONYMOUS_ID, null);
    }

}
