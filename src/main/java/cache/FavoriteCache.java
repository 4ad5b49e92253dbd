/*
 * Keeps one shared station list and a position in it, reached through the static instance.
 * getCurrentPlaylist refills an unset or empty list from the database's recent stations, opening
 * and closing the database around each read, and setStations replaces the list with a copy.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

import app.radio.model.StationInfo;
import one.way.moonphotoeditor.FMAppStartActivity.App;
import storage.FavoritesDatabase;

public class FavoriteCache {

    public static final FavoriteCache instance = new FavoriteCache();

    public int position;
    public FavoritesDatabase database;
    public ArrayList<StationInfo> stations;

    public static FavoriteCache getInstance() {
        return instance;
    }

    public List<StationInfo> getCurrentPlaylist() {
        // Falls back to the recently played stations when no playlist was set
        if (stations == null || stations.size() == 0) {
            // Made once, then reused by later refills.
            if (database == null) {
                database = new FavoritesDatabase(App.getInstance().getApplicationContext());
            }
            database.open();
            stations = new ArrayList<>();
            stations.addAll(database.getAllRecent());
            database.close();
        }
        return stations;
    }

    public boolean isCurrentPlaylistAvailable() {
        return stations != null && stations.size() > 0;
    }

    /**
     * Copies into a fresh list, so the caller's later changes stay out; an empty argument makes
     * the next getCurrentPlaylist reload the recent stations.
     */
    public void setStations(List<StationInfo> newPlaylist) {
        stations = new ArrayList<>();
        stations.addAll(newPlaylist);
    }


    public int getCurrentPosition() {
        return position;
    }

    public void setCurrentPosition(int currentPosition) {
        this.position = currentPosition;
    }

}
