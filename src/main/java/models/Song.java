package models;

import android.media.MediaMetadataRetriever;

import java.util.ArrayList;

import fragments.AlbumsFragment;

/**
 * One song of the device, as MediaStore lists it. Playlists keep copies of these and are stored as
 * Gson JSON, so every field is a plain value.
 */
public class Song {

    private final String id;
    private final String title;
    private final String album;
    private final String artist;
    private final long duration;
    private final String path;
    private final String artUri;

    public Song(String id, String title, String album, String artist, long duration, String path, String artUri) {
        this.id = id;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.duration = duration;
        this.path = path;
        this.artUri = artUri;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * Length in milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getArtUri() {
        return artUri;
    }

    /**
     * Returns the picture embedded in the file at path, or null when it has none.
     */
    public static byte[] getImgArt(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getEmbeddedPicture();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the position of the song with this id in the favourite songs, or -1 when it is not
     * one of them.
     */
    public static int favouriteChecker(String id) {
        for (int i = 0; i < AlbumsFragment.favouriteSongs.size(); i++) {
            if (AlbumsFragment.favouriteSongs.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A named list of songs with who made it and when.
     */
    public static class Playlist {
        public String name;
        public ArrayList<Song> playlist;
        public String createdBy;
        public String createdOn;
    }

    /**
     * Every playlist, in the order they were made; this is what is stored as JSON.
     */
    public static class MusicPlaylist {
        public ArrayList<Playlist> ref = new ArrayList<>();
    }
}
