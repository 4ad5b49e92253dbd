/*
 * Exercises the local music home screen on three songs put in the device's media store before each
 * test, after the shared static state is reset. The home reads songs only once READ_MEDIA_AUDIO is
 * granted. The tests either grant that permission before building the activity or answer its
 * permission request by hand through onRequestPermissionsResult. Tabs are reached through the
 * static binding's view pager, and the main looper is idled after each step that posts work. Lists
 * are measured and laid out by hand before rows are clicked, because
 * findViewHolderForAdapterPosition returns null for rows never laid out.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import fragments.AlbumsFragment;
import fragments.SongRepository;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;
import one.way.moonphotoeditor.R;

/**
 * The local music home lists the device's songs in its tabs and searches them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicHomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static state left by an earlier test is cleared before the three songs are installed.
        LocalMusicState.reset();
        DeviceSongs.installThree();
    }

    @Test
    public void homeListsDeviceSongsInTabsAndSearchFiltersThem() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        // Runs the work the activity posted to the main thread during setup before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = home.findViewById(R.id.tablayout);
        // Four tabs; only the first three titles are checked, and the fourth is reached by index
        // in another test.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Songs", tabs.getTabAt(0).getText().toString());
        assertEquals("Favourites", tabs.getTabAt(1).getText().toString());
        assertEquals("Playlists", tabs.getTabAt(2).getText().toString());
        RecyclerView songs = home.findViewById(R.id.songsRV);
        assertEquals(3, songs.getAdapter().getItemCount());
        assertEquals("Total songs: 3", ((TextView) home.findViewById(R.id.songsHeader)).getText().toString());

        SearchView search = (SearchView) MusicHomeActivity.binding.toolbar.getMenu().findItem(R.id.main_search).getActionView();
        // An upper-case query still finds Red Evening, so the filter is expected to ignore case;
        // only one of the three titles matches. Passing false means no submit, so typing alone
        // must filter.
        search.setQuery("RED", false);
        assertEquals(1, SongRepository.songAdapter.getItemCount());
        assertEquals("Red Evening", MusicHomeActivity.searchResults.get(0).getTitle());
    }

    @Test
    public void favouritesTabPlaysAFavouriteAndTheOptionsTabRemovesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // As the player's favourite button does.
        AlbumsFragment.favouriteSongs.add(SongRepository.songs.get(1));

        // Page 1 is the favourites tab; false switches without animation so the page is current at
        // once.
        MusicHomeActivity.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favourites = home.findViewById(R.id.favouritesRV);
        // Measure and layout let the RecyclerView bind row 0 before it is clicked.
        favourites.measure(0, 0);
        favourites.layout(0, 0, 1080, 1920);
        favourites.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        // The player learns which list it came from by name, and the index within that list.
        assertEquals("FavouriteAdapter", play.getStringExtra("class"));
        assertEquals(0, play.getIntExtra("index", -1));

        // Page 3 is the favourites options tab, which lists the same favourite.
        MusicHomeActivity.binding.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = home.findViewById(R.id.favouritesOptionsRV);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Removal is bound to the dialog's negative button; after it runs, both the static list
        // and this tab's adapter are empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlbumsFragment.favouriteSongs.isEmpty());
        assertEquals(0, options.getAdapter().getItemCount());
    }

    @Test
    public void songsAreReadAgainOnceThePermissionIsGranted() {
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a grant the activity asks for READ_MEDIA_AUDIO at startup; the request is
        // captured so its code can be echoed back.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);

        // A fourth song is added while access is still denied, so a count of 4 proves the songs
        // are read again after the grant, not kept from startup.
        DeviceSongs.add(new Object[]{"4", "Yellow Sun", "Days", "Cy", 100L, "/music/yellow.mp3", "12"});
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Robolectric does not deliver the result itself, so the test calls the callback with the
        // recorded request code.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, SongRepository.songs.size());
        assertEquals(4, SongRepository.songAdapter.getItemCount());
    }

    @Test
    public void aPermissionThatMayNotBeAskedAgainOffersTheAppSettings() {
        MusicHomeActivity home = Robolectric.buildActivity(MusicHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();

        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings page is started for a result, so it is found with
        // getNextStartedActivityForResult.
        assertTrue(shadowOf(home).getNextStartedActivityForResult().intent.getAction()
                .equals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
    }
}
