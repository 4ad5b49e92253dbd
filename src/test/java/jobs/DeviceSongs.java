package jobs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device for the local music tests: MediaStore's audio table answers with the rows a test
 * puts there, and the media player knows each row's file (its length, in ms).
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

    static void install(Object[]... rows) {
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
