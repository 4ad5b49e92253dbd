/*
 * Tests the playlist features of the local music player: creating a playlist on the home screen's
 * playlists tab, filling it with the song picker, removing songs one at a time or all at once,
 * deleting playlists and reloading them after a simulated restart. The helpers share one home
 * controller, so openPlaylistsTab must run before createPlaylist or openPlaylist. Each screen is
 * opened the way the app opens it: a click is made, the started intent is captured, and the next
 * activity is built from that intent. Persistence is checked through the JSON the app stores under
 * MusicPlaylist in the FAVOURITES preferences, which the last test also writes and reads with
 * Gson.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import fragments.PlaylistRepository;
import fragments.SongRepository;
import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.selectionActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;
import one.way.moonphotoeditor.R;

/**
 * Playlists are made, filled, emptied and deleted on the music home's playlists tab and
 * the details screen, and are kept across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicPlaylistsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPlaylistsTab and used by the other helpers and by restart.
     */
    private ActivityController<MusicHomeActivity> home;

    @Before
    public void setUp() {
        LocalMusicState.reset();
        DeviceSongs.installThree();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    /**
     * Runs everything posted to the main looper so the views reflect the last click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the music home on its playlists tab and returns that tab's list. */
    private RecyclerView openPlaylistsTab() {
        home = Robolectric.buildActivity(MusicHomeActivity.class).setup();
        idle();
        // Page 2 is the playlists tab; false switches without animation so the page is current at
        // once.
        MusicHomeActivity.binding.viewPager.setCurrentItem(2, false);
        idle();
        RecyclerView list = home.get().findViewById(R.id.playlistRV);
        // Lays the list out by hand so its rows exist as view holders, because a RecyclerView that
        // is never laid out has none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void createPlaylist(String name, String createdBy) {
        home.get().findViewById(R.id.addPlaylistBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.playlistName)).setText(name);
        ((EditText) dialog.findViewById(R.id.yourName)).setText(createdBy);
        // The positive button creates the playlist from the two fields, and the idle lets the
        // tab's list show it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the playlist in the given row the way the tab does. */
    private ActivityController<PlaylistDetailsActivity> openPlaylist(RecyclerView list, int row) {
        // Laid out again because rows may have been added since the last layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records the details intent instead of starting it, so the test builds the
        // activity itself.
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<PlaylistDetailsActivity> details = Robolectric.buildActivity(PlaylistDetailsActivity.class, intent).setup();
        idle();
        return details;
    }

    /** Opens the song picker the way the details screen's add button does. */
    private static ActivityController<selectionActivity> openPicker(ActivityController<PlaylistDetailsActivity> details) {
        details.get().findViewById(R.id.addBtnPD).performClick();
        Intent intent = shadowOf(details.get()).getNextStartedActivity();
        ActivityController<selectionActivity> picker = Robolectric.buildActivity(selectionActivity.class, intent).setup();
        idle();
        return picker;
    }

    /** Adds the songs in the given rows of the song picker, then goes back to the details. */
    private void addSongs(ActivityController<PlaylistDetailsActivity> details, int... rows) {
        ActivityController<selectionActivity> picker = openPicker(details);
        RecyclerView songs = picker.get().findViewById(R.id.selectionRV);
        // Each clicked row is picked for the playlist.
        for (int row : rows) {
            songs.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        // The check button confirms the picks and closes the picker.
        picker.get().findViewById(R.id.check).performClick();
        assertTrue(picker.get().isFinishing());
        // Pausing then resuming mimics coming back from the picker, which is when the details
        // screen shows the new songs.
        details.pause().resume();
        idle();
    }

    private static RecyclerView songsOf(ActivityController<PlaylistDetailsActivity> details) {
        RecyclerView list = details.get().findViewById(R.id.playlistDetailsRV);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String storedJson() {
        // Reads the raw JSON the app saved; null when nothing has been stored yet.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FAVOURITES", Context.MODE_PRIVATE)
                .getString("MusicPlaylist", null);
    }

    /** The app's process ends: what is left is what it stored. */
    private void restart() {
        // The home screen goes through its full teardown and then the static state is wiped, so
        // the next openPlaylistsTab can only find what was written to preferences.
        home.pause().stop().destroy();
        LocalMusicState.reset();
    }

    @Test
    public void createAPlaylist() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");

        // One row in the tab, backed by the first entry of the static musicPlaylist.ref list.
        assertEquals(1, list.getAdapter().getItemCount());
        Song.Playlist made = PlaylistRepository.musicPlaylist.ref.get(0);
        assertEquals("Road trip", made.name);
        assertEquals("Ann", made.createdBy);
        assertTrue(made.playlist.isEmpty());
    }

    @Test
    public void addSongsWithTheSongPicker() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        ActivityController<PlaylistDetailsActivity> details = openPlaylist(list, 0);

        // Rows 0 and 2 are Blue Morning and Green Field.
        addSongs(details, 0, 2);

        assertEquals(2, songsOf(details).getAdapter().getItemCount());
        String info = ((TextView) details.get().findViewById(R.id.moreInfoPD)).getText().toString();
        // The info line begins with the count and ends with the creator's name after two dashes;
        // passing info as the message shows the text on failure.
        assertTrue(info, info.startsWith("Total songs: 2") && info.endsWith("-- Ann"));
        // Saving happens as songs are added, so the stored JSON already holds both titles without
        // any restart.
        assertTrue(storedJson().contains("Blue Morning") && storedJson().contains("Green Field"));
    }

    @Test
    public void theSongPickerMarksTheSongsAlreadyInThePlaylist() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        ActivityController<PlaylistDetailsActivity> details = openPlaylist(list, 0);
        addSongs(details, 0, 2);

        RecyclerView songs = openPicker(details).get().findViewById(R.id.selectionRV);
        // Rows 0 and 2 were added, so they must show the selected colour, and row 1 the default
        // one.
        int[] expected = {R.color.song_row_selected, R.color.song_row_default, R.color.song_row_selected};
        for (int row = 0; row < expected.length; row++) {
            ColorDrawable shown = (ColorDrawable) songs.findViewHolderForAdapterPosition(row).itemView.getBackground();
            // Compares resolved colour values, since the row background is a ColorDrawable.
            assertEquals(app.getColor(expected[row]), shown.getColor());
        }
    }

    @Test
    public void aLongPressRemovesOneSong() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        ActivityController<PlaylistDetailsActivity> details = openPlaylist(list, 0);
        addSongs(details, 0, 1);

        // A long press on row 0 removes Blue Morning, leaving Red Evening as the only and first
        // song.
        songsOf(details).findViewHolderForAdapterPosition(0).itemView.performLongClick();

        assertEquals(1, songsOf(details).getAdapter().getItemCount());
        assertEquals("Red Evening", PlaylistRepository.musicPlaylist.ref.get(0).playlist.get(0).getTitle());
    }

    @Test
    public void removeAllClearsThePlaylistAfterTheQuestion() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        ActivityController<PlaylistDetailsActivity> details = openPlaylist(list, 0);
        addSongs(details, 0, 1, 2);

        details.get().findViewById(R.id.removeAllPD).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is removed until the question is confirmed with the positive button.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, songsOf(details).getAdapter().getItemCount());
        assertTrue(PlaylistRepository.musicPlaylist.ref.get(0).playlist.isEmpty());
    }

    @Test
    public void deleteAPlaylistAfterTheQuestion() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        createPlaylist("Gym", "Bo");
        // Laid out again after the two additions so row 0 has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The delete button sits inside the row itself, and deleting row 0 removes the first
        // playlist made.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.playlistDeleteBtn).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gym", PlaylistRepository.musicPlaylist.ref.get(0).name);
        // The count is still 1 after a restart, so the deletion was saved and not only shown.
        restart();
        assertEquals(1, openPlaylistsTab().getAdapter().getItemCount());
    }

    @Test
    public void playlistsAndTheirSongsAreKeptAcrossARestart() {
        RecyclerView list = openPlaylistsTab();
        createPlaylist("Road trip", "Ann");
        // Row 1 is Red Evening.
        addSongs(openPlaylist(list, 0), 1);

        restart();
        // Reopened from stored data only, since restart wiped the static state.
        list = openPlaylistsTab();

        assertEquals(1, list.getAdapter().getItemCount());
        ActivityController<PlaylistDetailsActivity> details = openPlaylist(list, 0);
        assertEquals(1, songsOf(details).getAdapter().getItemCount());
        assertEquals("Red Evening", PlaylistRepository.musicPlaylist.ref.get(0).playlist.get(0).getTitle());
    }

    @Test
    public void theDetailsScreenDropsASongStoredTwice() {
        // Two Song objects with the same fields go into one stored playlist, to model a duplicate
        // already in storage.
        Song red = new Song("2", "Red Evening", "Sunsets", "Bo", 300L, "/music/red.mp3", "content://media/external/audio/albumart/11");
        Song.MusicPlaylist stored = new Song.MusicPlaylist();
        Song.Playlist playlist = new Song.Playlist();
        playlist.name = "Twice";
        playlist.createdBy = "Cy";
        playlist.createdOn = "01 Jan 2026";
        playlist.playlist = new ArrayList<>();
        playlist.playlist.add(red);
        playlist.playlist.add(new Song("2", "Red Evening", "Sunsets", "Bo", 300L, "/music/red.mp3", "content://media/external/audio/albumart/11"));
        stored.ref.add(playlist);
        // commit writes synchronously, so the data is in place before the home screen reads it.
        app.getSharedPreferences("FAVOURITES", Context.MODE_PRIVATE).edit()
                .putString("MusicPlaylist", new Gson().toJson(stored)).commit();

        ActivityController<PlaylistDetailsActivity> details = openPlaylist(openPlaylistsTab(), 0);

        // The details screen shows the song once and also writes the shortened playlist back,
        // since the reread JSON holds a single entry.
        assertEquals(1, songsOf(details).getAdapter().getItemCount());
        assertEquals(1, new Gson().fromJson(storedJson(), Song.MusicPlaylist.class).ref.get(0).playlist.size());
    }
}
