/*
 * Stores radio stations in two SQLite tables, favorites and recently played, and reads them back
 * as StationInfo objects. open() must run before any other method, because every query uses the
 * database field it sets, and close() shuts the helper that opened it. Each read stores its query
 * in the shared cursor field, copies the rows into StationInfo objects and closes the cursor
 * before returning. addToFavorite checks isAlreadyInFavorites before inserting. addToRecent either
 * raises the play count and time of an existing row or inserts a new row with a count of zero.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.radio.model.StationInfo;

public class FavoritesDatabase {

    /**
     * Null until open() is called, so calling any query method before open() throws
     * NullPointerException.
     */
    public SQLiteDatabase database;
    /**
     * Shared by every query method; it holds the last cursor opened, and each method closes it
     * before returning.
     */
    public Cursor cursor;
    /**
     * Created in the constructor, but it opens no database until open() asks for one.
     */
    public final StationDbContract dbHelper;

    public FavoritesDatabase(Context mContext) {
        dbHelper = new StationDbContract(mContext);
    }

    /**
     * getWritableDatabase may create the file and run the helper's onCreate or onUpgrade on this
     * first call, and it throws if the database cannot be opened.
     */
    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * The database field still points at the closed database afterwards, so open() has to run
     * again before any further query.
     */
    public void close() {
        dbHelper.close();
    }

   /***********************************************************************************
    *                   *** operations for favorites table ***                         *
    ***********************************************************************************/
//-------------------- check if a station is already in favorites -------------------//
    public boolean isAlreadyInFavorites(String stationId) {
        // The id is passed as a bound argument to "=?", not joined into the SQL, so quotes in an
        // id cannot change the statement.
        cursor = database.query(StationDbContract.TABLE_FAVORITES, StationDbContract.COLUMNS,
                StationDbContract.FAV_STATION_ID + "=?", new String[]{stationId}, null, null, null);
        boolean alreadyFound;
        // Any number of matching rows above zero counts as found, so duplicate rows still give
        // true.
        if (cursor.getCount() > 0) {
            alreadyFound = true;
        } else {
            alreadyFound = false;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return alreadyFound;
    }

//--------------------------- Add data to Favorites table --------------------------//
    public boolean addToFavorite(StationInfo stationModel) {
        //first check if this station is already in favorites table
        if (isAlreadyInFavorites(stationModel.getStationId())) {
            // Returns false without writing when the id is already stored, so this method never
            // adds a second row for the same station.
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(StationDbContract.FAV_STATION_ID, stationModel.getStationId());
        values.put(StationDbContract.FAV_STATION_NAME, stationModel.getStationName());
        values.put(StationDbContract.FAV_MEDIA_LINK, stationModel.getStationStreamLink());
        values.put(StationDbContract.FAV_COUNTRY, stationModel.getStationCountryName());
        values.put(StationDbContract.FAV_GENRE, stationModel.getStationGenre());
        values.put(StationDbContract.FAV_IMAGE, stationModel.getStationImage());
        // insert returns the new rowid, which starts at 1, or -1 on error, so a value above 0
        // means the row was written.
        long insertRowValue = database.insert(StationDbContract.TABLE_FAVORITES, null, values);
        return insertRowValue > 0;
    }

//------------------------- Remove data from Favorites table -----------------------//
    public boolean removeFavorite(String stationId) {
        // delete returns how many rows it removed; every row with this id goes, and no match gives
        // 0 and so false.
        long deleteRowValue = database.delete(StationDbContract.TABLE_FAVORITES,
                StationDbContract.FAV_STATION_ID + "=?", new String[]{stationId});
        return deleteRowValue > 0;
    }

//--------------------------------- Get Favorite list ---------------------------------------//
    public List<StationInfo> getFavoriteList() {
        List<StationInfo> list = new ArrayList<>();
        // Sorting by rowid descending puts the newest favorites first, e.g. rows inserted as
        // rowids 1, 2, 3 come back as 3, 2, 1.
        cursor = database.query(StationDbContract.TABLE_FAVORITES, StationDbContract.COLUMNS, null, null,
                null, null, StationDbContract.FAV_ROW_ID + " DESC", null);
        // An empty table skips the loop and returns an empty list, never null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                StationInfo stationModel = new StationInfo();
                // This works only because rowid is listed in COLUMNS, even though the
                // table never declares it.
                int rowId = cursor.getInt(cursor.getColumnIndex(StationDbContract.FAV_ROW_ID));
                // The integer rowid is kept on the model as a string.
                stationModel.setRowId(String.valueOf(rowId));
                stationModel.setStationId(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_STATION_ID)));
                stationModel.setStationName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_STATION_NAME)));
                stationModel.setStationGenre(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_GENRE)));
                stationModel.setStationCountryName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_COUNTRY)));
                stationModel.setStationStreamLink(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_MEDIA_LINK)));
                stationModel.setStationImage(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.FAV_IMAGE)));
                list.add(stationModel);
                cursor.moveToNext();
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return list;
    }


//--------------------------------- Get Favorite list Size --------------------------------//
    public int getFavoriteListSize() {
        // Selects every column only to count the rows, so the result equals the number of
        // favorites rows.
        cursor = database.query(StationDbContract.TABLE_FAVORITES, StationDbContract.COLUMNS, null, null,
                null, null, null);
        int countFavRows = cursor.getCount();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return countFavRows;
    }

   /***********************************************************************************
    *                   *** operations for recent table ***                            *
    ***********************************************************************************/
    // most recently played first
    public List<StationInfo> getAllRecent() {
        List<StationInfo> tempList = new ArrayList<>();
        // last_played_date holds epoch milliseconds written by addToRecent, so descending order
        // lists the most recently played station first.
        cursor = database.query(StationDbContract.TABLE_RECENT, StationDbContract.RECENT_COLUMNS, null, null,
                null, null,
                StationDbContract.REC_LAST_PLAYED_DATE + " DESC", null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                StationInfo stationModel = new StationInfo();
                stationModel.setStationId(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_STATION_ID)));
                stationModel.setStationName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_STATION_NAME)));
                stationModel.setStationGenre(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_GENRE)));
                stationModel.setStationCountryName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_COUNTRY)));
                stationModel.setStationStreamLink(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_MEDIA_LINK)));
                // The city column is copied into the station's region.
                stationModel.setStationRegion(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_CITY)));
                stationModel.setLastPlayedTime(cursor.getLong(
                        cursor.getColumnIndex(StationDbContract.REC_LAST_PLAYED_DATE)));
                // The play count comes back as a string because the column is declared TEXT.
                stationModel.setTimesPlayed(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_TIMES_PLAYED)));
                stationModel.setStationImage(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_IMAGE)));
                tempList.add(stationModel);
                cursor.moveToNext();
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return tempList;
    }


//-------------------------------- Get recent list Size -------------------------------//
    public int getRecentListSize() {
        // Counts every row of the recent table, one per station id added through addToRecent.
        cursor = database.query(StationDbContract.TABLE_RECENT, StationDbContract.RECENT_COLUMNS, null, null,
                null, null, null);
        int countRows = cursor.getCount();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return countRows;
    }
    //------------------- get most recent station -------------------//
    public StationInfo getMostRecentStation() {
        StationInfo stationModel = null;
        // The limit of "1" with descending play time returns at most the single newest row, so the
        // loop runs at most once, and an empty table leaves the result null.
        cursor = database.query(StationDbContract.TABLE_RECENT, StationDbContract.RECENT_COLUMNS, null, null,
                null, null, StationDbContract.REC_LAST_PLAYED_DATE + " DESC", String.valueOf(1));
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                stationModel = new StationInfo();
                stationModel.setStationId(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_STATION_ID)));
                stationModel.setStationName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_STATION_NAME)));
                stationModel.setStationGenre(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_GENRE)));
                stationModel.setStationCountryName(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_COUNTRY)));
                stationModel.setStationStreamLink(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_MEDIA_LINK)));
                stationModel.setStationRegion(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_CITY)));
                stationModel.setLastPlayedTime(cursor.getLong(
                        cursor.getColumnIndex(StationDbContract.REC_LAST_PLAYED_DATE)));
                stationModel.setTimesPlayed(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_TIMES_PLAYED)));
                stationModel.setStationImage(cursor.getString(
                        cursor.getColumnIndex(StationDbContract.REC_IMAGE)));
                cursor.moveToNext();
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return stationModel;
    }


    public StationInfo addToRecent(StationInfo stationModel) {
        // updates the play count of a known station or inserts a new one; null on failure
        StationInfo toReturn = null;
        // A null model, or one whose id is null or empty, returns null without touching the
        // database.
        if (stationModel != null && !TextUtils.isEmpty(stationModel.getStationId())) {
            cursor = database.query(StationDbContract.TABLE_RECENT, StationDbContract.RECENT_COLUMNS,
                    StationDbContract.REC_STATION_ID + "=?", new String[]{stationModel.getStationId()},
                    null, null, null);
            // -1 means no stored row; a real count cannot be negative, since new rows start at "0"
            // and each update adds 1.
            int timesPlayed = -1;
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // The count is stored as TEXT, so it is parsed back to an int; only the first
                    // matching row is read.
                    timesPlayed = Integer.parseInt(cursor.getString(
                            cursor.getColumnIndex(StationDbContract.REC_TIMES_PLAYED)));
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            // One timestamp, in epoch milliseconds, is used both for the stored row and for the
            // returned model, so the two match.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // A found row is rewritten in place with fresh details, so a station keeps one row
            // however often it is played.
            if (timesPlayed != -1) {
                ContentValues values = new ContentValues();
                values.put(StationDbContract.REC_STATION_ID, stationModel.getStationId());
                values.put(StationDbContract.REC_STATION_NAME, stationModel.getStationName());
                values.put(StationDbContract.REC_MEDIA_LINK, stationModel.getStationStreamLink());
                values.put(StationDbContract.REC_COUNTRY, stationModel.getStationCountryName());
                values.put(StationDbContract.REC_GENRE, stationModel.getStationGenre());
                // The stream type is always written as an empty string.
                values.put(StationDbContract.REC_STREAM_TYPE, "");
                values.put(StationDbContract.REC_CITY, stationModel.getStationRegion());
                // The stored count grows by one, e.g. a stored "3" is written back as 4; the
                // returned model keeps whatever play count it already had.
                values.put(StationDbContract.REC_TIMES_PLAYED, (1 + timesPlayed));
                values.put(StationDbContract.REC_LAST_PLAYED_DATE, currentTime);
                values.put(StationDbContract.REC_IMAGE, stationModel.getStationImage());
                // update returns the number of rows changed, not a row id, so a value above 0
                // means at least one row matched the station id.
                long rowId = database.update(StationDbContract.TABLE_RECENT, values,
                        StationDbContract.REC_STATION_ID + "=?", new String[]{stationModel.getStationId()});
                if (rowId > 0) {
                    // The caller's own object is updated and returned, not a copy.
                    stationModel.setLastPlayedTime(currentTime);
                    toReturn = stationModel;
                } else {
                    toReturn = null;
                }
            } else {
                ContentValues values = new ContentValues();
                values.put(StationDbContract.REC_STATION_ID, stationModel.getStationId());
                values.put(StationDbContract.REC_STATION_NAME, stationModel.getStationName());
                values.put(StationDbContract.REC_MEDIA_LINK, stationModel.getStationStreamLink());
                values.put(StationDbContract.REC_COUNTRY, stationModel.getStationCountryName());

                values.put(StationDbContract.REC_GENRE, stationModel.getStationGenre());
                values.put(StationDbContract.REC_STREAM_TYPE, "");
                values.put(StationDbContract.REC_CITY, stationModel.getStationRegion());
                // New rows start at "0", so the first replay of the station raises the count to 1.
                values.put(StationDbContract.REC_TIMES_PLAYED, "0");
                values.put(StationDbContract.REC_LAST_PLAYED_DATE, currentTime);
                values.put(StationDbContract.REC_IMAGE, stationModel.getStationImage());
                // insert returns the new rowid, or -1 on error, in which case the result stays
                // null.
                long insertRowId = database.insert(StationDbContract.TABLE_RECENT, null, values);
                if (insertRowId != -1) {
                    toReturn = stationModel;
                    toReturn.setLastPlayedTime(currentTime);
                    // The returned object is the one passed in, now carrying its rowid, time and
                    // count of "0".
                    toReturn.setRowId(String.valueOf(insertRowId));
                    toReturn.setTimesPlayed("0");
                }
            }
        }
        return toReturn;
    }

}
