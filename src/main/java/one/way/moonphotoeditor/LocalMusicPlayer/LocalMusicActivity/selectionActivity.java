/*
 * Lets the user filter the full song list by title. After it checks the required views and builds
 * the binding, it shows every song from SongRepository in a SongListAdapter. Each change to the
 * query rebuilds MusicHomeActivity's static searchResults from a case-insensitive title match,
 * sets searchActive, and swaps the adapter's list. The fab click is handled by
 * SearchButtonClickListener.
 */
package one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity;

import app.radio2.WindowInsetsHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapters.SongListAdapter;

import app.ui.listeners.SearchButtonClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import fragments.SongRepository;

import models.Song;

import java.util.ArrayList;

import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;

import ui.binding.SearchListBinding;

public class selectionActivity extends AppCompatActivity {

    /**
     * Static, so code outside this activity can reach its views; each onCreate replaces it.
     */
    public static SearchListBinding binding;

    public SongListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.apply(this);

        View view = getLayoutInflater().inflate(2131558441, null, false);
        // id of the view currently looked up; reported if that view is missing
        int viewId = 2131361944;
        // Same check-then-fall-through chain as the other screens: viewId always holds the id
        // being checked, so the final exception names the missing view.
        if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131362011;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(view, viewId);
            if (fab != null) {
                viewId = 2131362388;
                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = 2131362686;
                    SearchView searchView = ViewBindings.findChildViewById(view, viewId);
                    if (searchView != null) {
                        viewId = 2131362708;
                        RecyclerView list = ViewBindings.findChildViewById(view, viewId);
                        if (list != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new SearchListBinding(root, fab, searchView, list);
                            setContentView(root);

                            binding.list.setItemViewCacheSize(30);
                            binding.list.setHasFixedSize(true);
                            binding.list.setLayoutManager(new LinearLayoutManager(this));
                            // The adapter starts with the full song list; filtering replaces it
                            // with a new list later.
                            adapter = new SongListAdapter(this, SongRepository.songs, false, true);
                            binding.list.setAdapter(adapter);

                            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Returns true to consume the submit; results already update
                                    // with each keystroke.
                                    return true;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // A new list is made on each change, so a list passed to the
                                    // adapter earlier is never changed afterwards.
                                    MusicHomeActivity.searchResults = new ArrayList<>();
                                    if (newText != null) {
                                        // Both sides are lower-cased, so "lo" matches "Hello" and
                                        // "LOST". Empty text matches every song, which puts the
                                        // full list back.
                                        String userInput = newText.toLowerCase();
                                        for (Song song : SongRepository.songs) {
                                            if (song.getTitle().toLowerCase().contains(userInput)) {
                                                MusicHomeActivity.searchResults.add(song);
                                            }
                                        }
                                        // The flag is set on every non-null change, including
                                        // empty text.
                                        MusicHomeActivity.searchActive = true;
                                        adapter.updateMusicList(MusicHomeActivity.searchResults);
                                    }

                                    return true;
                                }
                            });

                            binding.fab.setOnClickListener(new SearchButtonClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
