/*
 * Declares the table and column names and the CREATE statements for four tables, and opens the
 * database named by DATABASE_NAME at version 2. FavoritesDatabase builds its queries from these
 * column constants and reads rows through the COLUMNS and RECENT_COLUMNS projections. A new
 * install creates all four tables in onCreate. An existing version 1 database only gains the alarm
 * table in onUpgrade.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StationDbContract extends SQLiteOpenHelper {

    //******************* favorites table contents *****************************
    public static final String TABLE_FAVORITES = "radio_favorites_table";
    /**
     * Names SQLite's built-in integer row key, which ordinary tables have without declaring it; it
     * normally grows with each insert, which descending order on it relies on.
     */
    public static final String FAV_ROW_ID = "rowid";
    static final String FAV_STATION_ID = "station_id";
    static final String FAV_STATION_NAME = "stream_name";
    static final String FAV_MEDIA_LINK = "media_link";
    static final String FAV_COUNTRY = "country";
    static final String FAV_GENRE = "genre";
    public static final String FAV_IMAGE = "fav_image_url";
    /**
     * Readers look columns up by name, so the order here does not matter.
     */
    public static final String[] COLUMNS = {FAV_ROW_ID, FAV_STATION_ID,
            FAV_STATION_NAME, FAV_MEDIA_LINK, FAV_GENRE, FAV_COUNTRY, FAV_IMAGE};

    /**
     * Every column is plain TEXT with no key or UNIQUE constraint; duplicate station ids are kept
     * out only by the check in addToFavorite.
     */
    public static final String CREATE_FAVORITES = "create table if not exists " + TABLE_FAVORITES
            + "(" + FAV_STATION_ID + " TEXT, " + FAV_STATION_NAME + " TEXT, "
            + FAV_MEDIA_LINK + " TEXT, "
            + FAV_GENRE + " TEXT, "
            + FAV_COUNTRY + " TEXT, "
            + FAV_IMAGE + " TEXT" + ");";

    //******************* recents table contents *******************************
    public static final String TABLE_RECENT = "radio_recent_table";
    static final String REC_STATION_ID = "station_id";
    static final String REC_STATION_NAME = "stream_name";
    static final String REC_MEDIA_LINK = "media_link";
    static final String REC_COUNTRY = "country";
    static final String REC_GENRE = "genre";
    public static final String REC_STREAM_TYPE = "stream_type";
    public static final String REC_CITY = "city";
    public static final String REC_TIMES_PLAYED = "times_played";
    public static final String REC_LAST_PLAYED_DATE = "last_played_date";
    public static final String REC_IMAGE = "rec_image_url";
    /**
     * Unlike COLUMNS this leaves out rowid, so reads of recent rows never carry a row id.
     */
    public static final String[] RECENT_COLUMNS = {REC_STATION_ID, REC_STATION_NAME,
            REC_MEDIA_LINK, REC_GENRE, REC_STREAM_TYPE, REC_CITY, REC_TIMES_PLAYED,
            REC_LAST_PLAYED_DATE, REC_COUNTRY, REC_IMAGE};

    /**
     * times_played is TEXT, so play counts are stored and read as strings, while last_played_date
     * is an INTEGER holding epoch milliseconds.
     */
    private static final String CREATE_RECENT = "create table if not exists " + TABLE_RECENT
            + "(" + REC_STATION_ID + " TEXT, " + REC_STATION_NAME + " TEXT, "
            + REC_MEDIA_LINK + " TEXT, "
            + REC_GENRE + " TEXT, "
            + REC_STREAM_TYPE + " TEXT, "
            + REC_CITY + " TEXT, "
            + REC_TIMES_PLAYED + " TEXT, "
            + REC_LAST_PLAYED_DATE + " INTEGER, "
            + REC_COUNTRY + " TEXT, "
            + REC_IMAGE + " TEXT"
            + ");";
    //******************* alarm table contents ********************************
    private static final String ALARM_TABLE = "alarm_tbl";
    private static final String STATION_ID_ALARM = "station_id_alarm";
    private static final String STATION_NAME_ALARM = "station_name_alarm";
    private static final String STATION_GENRE_ALARM = "station_genre_alarm";
    private static final String STATION_COUNTRY_ALARM = "station_country_alarm";
    private static final String STATION_ALARM_ID = "station_alarm_id";
    private static final String STATION_PROGRAM_NAME_ALARM = "station_program_name_alarm";
    private static final String STATION_ALARM_TIME_TO_MILLIS = "station_alarm_time";
    private static final String REPEATING_ALARM = "is_alarm_repeating";
    private static final String DAYS_OF_WEEK_OF_REPEATING_ALARM = "days_of_week_of_alarm";
    private static final String ALARM_IS_ON = "is_alarm_active";
    /**
     * The alarm time is an INTEGER in milliseconds, and the repeat and active flags are INTEGER
     * columns, since SQLite has no boolean type.
     */
    private static final String CREATE_ALARM = "create table if not exists "
            + ALARM_TABLE + "(" + STATION_ID_ALARM + " TEXT, "
            + STATION_NAME_ALARM + " TEXT, "
            + STATION_GENRE_ALARM + " TEXT, "
            + STATION_COUNTRY_ALARM + " TEXT, "
            + STATION_ALARM_ID + " INTEGER, "
            + STATION_PROGRAM_NAME_ALARM + " TEXT, "
            + STATION_ALARM_TIME_TO_MILLIS + " INTEGER, "
            + REPEATING_ALARM + " INTEGER, "
            + DAYS_OF_WEEK_OF_REPEATING_ALARM + " TEXT, "
            + ALARM_IS_ON + " INTEGER"
            + ");";
    //******************* miscellaneous table contents ********************************
    private static final String RADIO_APP_COUNTER_TIMES = "times";
    /**
     * A table with one INTEGER column and no key.
     */
    private static final String CREATE_RADIO_APP_COUNTER = "CREATE TABLE IF NOT EXISTS "
            + "radio_app_counter"
            + "( " + RADIO_APP_COUNTER_TIMES + " INTEGER" + ");";
    private static final String DATABASE_NAME = "in.live.radio.fm";
    /**
     * Raising this number makes the helper call onUpgrade with the stored and new versions on the
     * next open.
     */
    private static final int DATABASE_VERSION = 2;

    public StationDbContract(Context context) {
        // A null factory makes the database use its default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running one against an existing table does
        // nothing. An exception is printed and rethrown, so creation fails and runs again on the
        // next open.
        try {
            db.execSQL(CREATE_RADIO_APP_COUNTER);
            db.execSQL(CREATE_FAVORITES);
            db.execSQL(CREATE_RECENT);
            db.execSQL(CREATE_ALARM);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Only the exact step from 1 to 2 is handled; any other pair of versions leaves the schema
     * unchanged. Rethrowing lets the helper abort the upgrade, which it runs inside a transaction,
     * so the stored version stays at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // version 2 added the alarm table
        if(oldVersion == 1 && newVersion == 2){
            try {
            db.execSQL(CREATE_ALARM);
            }catch (Exception e){ throw e; }
        }
    }
}
