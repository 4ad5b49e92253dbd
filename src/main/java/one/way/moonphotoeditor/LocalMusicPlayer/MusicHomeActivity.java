/*
 * Home screen for local music. onCreate checks the required views, builds a static binding and
 * makes the toolbar the action bar. It then asks for audio-read permission, chosen by Android
 * version, and connects a ViewPager2 that uses MainPagerAdapter to the TabLayout. The search view
 * in the toolbar menu filters SongRepository.songs by title and sends the results to
 * SongRepository.songAdapter. It uses the same static searchResults and searchActive fields that
 * selectionActivity fills.
 */
package one.way.moonphotoeditor.LocalMusicPlayer;

import app.radio2.WindowInsetsHelper;
import app.ui.adapters.MainPagerAdapter;

import tabconfig.TabConfigurationStrategy;

import permissions.ActivityResultWrapper;
import permissions.PermissionDenialHandler;
import permissions.PermissionRequester;
import permissions.PermissionResultHandler;
import permissions.PermissionSettingsOpener;

import callbacks.PermissionGrantListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import fragments.SongRepository;

import models.Song;

import managers.PermissionManager;

import java.util.ArrayList;

import ui.binding.TabbedLayoutBinding;

import one.way.moonphotoeditor.R;

public class MusicHomeActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public PermissionManager permissionManager;

    /**
     * Set to true by the first query change here or in selectionActivity; no code shown here sets
     * it back to false.
     */
    public static boolean searchActive = false;
    /**
     * Null until the first query change; after that it is replaced on each change.
     */
    public static ArrayList<Song> searchResults;
    public static TabbedLayoutBinding binding;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Ends the activity after the default back handling.
        finish();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.apply(this);

        View view = getLayoutInflater().inflate(2131558434, null, false);
        // id of the view currently looked up; reported if that view is missing
        int viewId = 2131361944;
        // viewId is updated before each lookup, so the exception below names the first view found
        // missing.
        if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131362578;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, viewId);
            if (viewPager != null) {
                viewId = 2131362664;
                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = 2131362787;
                    TabLayout tabLayout = ViewBindings.findChildViewById(view, viewId);
                    if (tabLayout != null) {
                        viewId = 2131362828;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, viewId);
                        if (toolbar != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new TabbedLayoutBinding(root, viewPager, tabLayout, toolbar);
                            setContentView(root);

                            setSupportActionBar(binding.toolbar);

                            PermissionManager pm = new PermissionManager();

                            int sdk = Build.VERSION.SDK_INT;
                            // API 33 and up needs READ_MEDIA_AUDIO; API 30 to 32 needs only
                            // READ_EXTERNAL_STORAGE; older versions need both read and write
                            // external storage.
                            String[] permissions = (sdk >= Build.VERSION_CODES.TIRAMISU) ?
                                    new String[]{Manifest.permission.READ_MEDIA_AUDIO} :
                                    (sdk >= Build.VERSION_CODES.R) ?
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} :
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                            PermissionRequester requester = new PermissionRequester(this, permissions);
                            // The handlers are attached before any request is made, so the first
                            // result already has somewhere to go.
                            requester.resultHandler = new PermissionResultHandler(pm, 0);
                            requester.denialHandler = new PermissionDenialHandler();
                            requester.resultWrapper = new ActivityResultWrapper();
                            requester.settingsOpener = new PermissionSettingsOpener();

                            // The manager and its result handler refer to each other: pm holds the
                            // requester, and the requester's result handler was built with pm.
                            pm.requester = requester;

                            permissionManager = pm;

                            if (!requester.hasPermissions()) {
                                // The grant listener is attached only when permissions are
                                // missing, and before the request starts.
                                permissionManager.grantListener = new PermissionGrantListener(this, 0);
                                PermissionRequester currentRequester = permissionManager.requester;
                                if (!currentRequester.hasPermissions()) {
                                    currentRequester.request();
                                }
                            }

                            // The pager is set up whether or not permission has been granted yet.
                            binding.viewPager.setAdapter(new MainPagerAdapter(this));
                            // attach() links tab selection to the pager's current page in both
                            // directions.
                            new TabLayoutMediator(
                                    binding.tabLayout,
                                    binding.viewPager,
                                    new TabConfigurationStrategy(
                                    )
                            ).attach();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem menuItem = menu.findItem(R.id.main_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // This activity receives the menu search view's query events through its own
        // onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returns true to consume the submit; filtering already happens on each change.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Same case-insensitive title filter as selectionActivity: "ro" matches "Rock" and "Hero".
        // Empty text matches every song.
        searchResults = new ArrayList<>();
        if (newText != null) {
            String userInput = newText.toLowerCase();
            for (Song song : SongRepository.songs) {
                if (song.getTitle().toLowerCase().contains(userInput)) {
                    searchResults.add(song);
                }
            }
            searchActive = true;
            // The results go to the shared adapter in SongRepository, not to a view owned by this
            // activity.
            SongRepository.songAdapter.updateMusicList(searchResults);
        }

        return true;
    }
}
