package one.way.moonphotoeditor.media.utils;

import java.util.ArrayList;
import java.util.List;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.database.DataSource;

/**
 * Process-wide holder of the current playlist and play position, reached through the eagerly
 * created instance.
 */
public class MediaDataHelper {

    public static final MediaDataHelper instance = new MediaDataHelper();

    public int position;
    public DataSource dataSource;
    public ArrayList<Object> playlist;

    public static MediaDataHelper getInstance() {
        return instance;
    }

    public List<Object> getCurrentPlaylist() {
        // Falls back to the recently played stations when no playlist was set
        if (playlist == null || playlist.size() == 0) {
            if (dataSource == null) {
                dataSource = new DataSource(AppApplication.getInstance().getApplicationContext());
            }
            // The data source is opened only for this read and closed right after it.
            dataSource.open();
            playlist = new ArrayList<>();
            playlist.addAll(dataSource.getAllRecent());
            dataSource.close();
        }
        return playlist;
    }

    /**
     * True only for a non-empty playlist. Unlike getCurrentPlaylist, this never loads the recent
     * stations.
     */
    public boolean isCurrentPlaylistAvailable() {
        return playlist != null && playlist.size() > 0;
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * the playlist.
     */
    public void setCurrentPlaylist(List<Object> newPlaylist, int currentPosition) {
        playlist = new ArrayList<>();
        playlist.addAll(newPlaylist);
    }


    public int getCurrentPosition() {
        return position;
    }

    public void setCurrentPosition(int currentPosition) {
        this.position = currentPosition;
    }

}
