/*
 * Keeps the last played station, two user ids, two sort choices and a session count in the app's
 * default shared preferences, with one key per value. Each getter reads its key and falls back to
 * a fixed value, and each setter writes one key with apply(), which changes the in-memory value at
 * once and saves to disk later. The five last-station values sit under separate keys, so a caller
 * switching stations must call all five setters, and a read between those calls can see a mix of
 * old and new. The anonymous id and the messaging id have getters only in this class.
 */
package app.radio2;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppPreferences {

    /**
     * These key strings are the names stored on the device, so renaming one makes the getter
     * return its default instead of the saved value.
     */
    private static final String PREF_LAST_PLAY_STATION_NAME = "stationName";
    private static final String PREF_LAST_PLAY_STATION_ID = "stationId";
    private static final String PREF_LAST_PLAY_STATION_GENRE = "stationGenre";
    private static final String PREF_LAST_PLAY_STATION_STREAM = "stationStream";
    private static final String PREF_LAST_PLAY_STATION_IMAGE = "stationImage";
    private static final String PREF_USER_ANONYMOUS_ID = "user_anonymous_id";
    private static final String PREF_USER_GCM_ID = "user_gcm_for_push_notification";
    private static final String KEY_COUNTRY_SORT_OPTION = "pref_country_sort_option";
    private static final String KEY_COUNTRY_STATION_SORT_OPTION = "pref_country_station_sort_option";
    private static final String KEY_PREF_SESSION_COUNT = "pref_session_count";

    /**
     * The five last-station defaults describe one fixed station, returned when nothing was saved.
     * The image default ends in 3.png, matching the id default "3", so change them together. The
     * system properties radio.default.stream and radio.default.image, when set, replace the stream
     * and image addresses (e.g. with a server on this machine).
     */
    public static String getPrefLastPlayStationName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_LAST_PLAY_STATION_NAME, "Bollywood Radio and Beyond");
    }

    /**
     * Passing null to putString removes the key, so the getter then returns the default name
     * again.
     */
    public static void setPrefLastPlayStationName(Context context, String stationName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LAST_PLAY_STATION_NAME, stationName).apply();
    }

    public static String getPrefLastPlayStationId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_LAST_PLAY_STATION_ID, "3");
    }

    public static void setPrefLastPlayStationId(Context context, String stationId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LAST_PLAY_STATION_ID, stationId).apply();
    }

    public static String getPrefLastPlayStationGenre(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_LAST_PLAY_STATION_GENRE, "World Music,Indian Music,Bollywood");
    }

    public static void setPrefLastPlayStationGenre(Context context, String stationGenre) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LAST_PLAY_STATION_GENRE, stationGenre).apply();
    }

    public static String getPrefLastPlayStationStream(Context context) {
        // System.getProperty runs on every call because it is an argument, but its result is only
        // used when no stream has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_LAST_PLAY_STATION_STREAM, System.getProperty("radio.default.stream", "http://203.0.113.10:8084"));
    }

    public static void setPrefLastPlayStationStream(Context context, String stationStream) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LAST_PLAY_STATION_STREAM, stationStream).apply();
    }

    public static String getPrefLastPlayStationImage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                PREF_LAST_PLAY_STATION_IMAGE, System.getProperty("radio.default.image", "http://203.0.113.20/radio/images/3.png"));
    }

    public static void setPrefLastPlayStationImage(Context context, String stationImage) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_LAST_PLAY_STATION_IMAGE, stationImage).apply();
    }

    /**
     * Returns null when no id has been saved, so callers must check for null before using it.
     */
    public static String getAnonymousId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_USER_ANONYMOUS_ID, null);
    }


    /**
     * Falls back to an empty string rather than null, unlike getAnonymousId.
     */
    public static String getUserFCMId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_USER_GCM_ID, "");
    }

    /**
     * The stored number means nothing to this class; callers decide which sort each value selects,
     * and 0 is returned until one is saved.
     */
    public static int getCountrySortPref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(KEY_COUNTRY_SORT_OPTION, 0);
    }

    public static void setCountrySortPref(Context context, int sortType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_COUNTRY_SORT_OPTION, sortType).apply();
    }

    public static int getCountryStationSortPref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(KEY_COUNTRY_STATION_SORT_OPTION, 0);
    }

    public static void setCountryStationSortPref(Context context, int sortType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_COUNTRY_STATION_SORT_OPTION, sortType).apply();
    }

    /**
     * Only stores the number; to count a session a caller reads it, adds one and passes the result
     * to setPrefSessionCount.
     */
    public static int getPrefSessionCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(KEY_PREF_SESSION_COUNT, 0);
    }

    public static void setPrefSessionCount(Context context, int sessionCount) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(KEY_PREF_SESSION_COUNT, sessionCount).apply();
    }
}
