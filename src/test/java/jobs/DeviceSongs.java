package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;

/**
 * The device's local music part, for the local music tests and the start: MediaStore's audio table
 * answers with the rows put there, the media player knows each row's file (its length, in ms), and
 * binds to the local music service reach it.
 */
public final class DeviceSongs extends ContentProvider {

    static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID};
    static final List<Object[]> ROWS = new ArrayList<>();

    /** Three songs: Blue Morning, Red Evening, Green Field. */
    static void installThree() {
        install(new Object[]{"1", "Blue Morning", "Skies", "Ann", 200L, "/music/blue.mp3", "10"},
                new Object[]{"2", "Red Evening", "Sunsets", "Bo", 300L, "/music/red.mp3", "11"},
                new Object[]{"3", "Green Field", "Skies", "Ann", 250L, "/music/green.mp3", "10"});
    }

    /** Rows of id, title, album, artist, duration (ms), path, album id. */
    public static void install(Object[]... rows) {
        ROWS.clear();
        add(rows);
        Robolectric.setupContentProvider(DeviceSongs.class, "media");
    }

    static void add(Object[]... rows) {
        ROWS.addAll(Arrays.asList(rows));
        for (Object[] row : rows) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) row[5]),
                    new ShadowMediaPlayer.MediaInfo(((Long) row[4]).intValue(), 0));
        }
    }

    /**
     * Creates the local music service, as the system does on the first bind, and lets the player
     * screen's binds to it reach it.
     */
    public static MusicService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MusicService.class);
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        return service;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : ROWS) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
