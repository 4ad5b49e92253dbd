/*
 * Shows one playlist, picked by the "index" extra, and keeps its stored data and header in step
 * with what is on screen. onCreate checks each required child view, builds the binding, removes
 * repeated songs from the chosen playlist and gives that same list to a SongListAdapter. It also
 * hands the activity to the click listeners on the fab, title and subtitle. onResume runs only
 * when playlists exist: it rewrites the description, loads the first song's art, tints the
 * background and status bar with that art's average colour, and saves every playlist to shared
 * preferences as JSON. The static selectedIndex is set in onCreate and read by each later
 * onResume.
 */
package one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.radio2.WindowInsetsHelper;

import app.ui.adapters.SongListAdapter;

import app.ui.listeners.PlaylistMultiClickListener;
import app.ui.listeners.PlaylistSelectClickListener;
import app.ui.listeners.PlaylistShuffleClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zipoapps.ads.banner.PhShimmerBannerAdView;

import fragments.PlaylistRepository;

import models.Song;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import appcontext.AppContextHolder;

import ui.binding.ItemDetailBinding;

import one.way.moonphotoeditor.R;

public class PlaylistDetailsActivity extends AppCompatActivity {

    /**
     * Static, so one value serves every instance; it stays -1 until onCreate reads the intent, and
     * -1 also means the extra was absent, which onResume's range check treats as no selection.
     */
    public static int selectedIndex = -1;

    /**
     * Its musicList gives onResume both the track count in the description and whether there is a
     * first song whose art can be shown.
     */
    public SongListAdapter adapter;

    public ItemDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsHelper.apply(this);

        // Inflated with no parent and without attaching, so the view belongs to this activity only
        // once setContentView is called below.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // id of the view currently looked up; reported if that view is missing
        int viewId = 2131361891;
        // Each nested check sets viewId before it looks up the view. When a lookup returns null,
        // control falls out of the chain and the exception at the end names the view that was
        // missing. The banner and the two LinearLayouts are only checked for presence and are not
        // kept in the binding.
        TextView title = ViewBindings.findChildViewById(view, viewId);
        if (title != null) {
            viewId = 2131361944;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = 2131362388;
                if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = 2131362390;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = 2131362485;
                        TextView description = ViewBindings.findChildViewById(view, viewId);
                        if (description != null) {
                            viewId = 2131362600;
                            RecyclerView list = ViewBindings.findChildViewById(view, viewId);
                            if (list != null) {
                                viewId = 2131362602;
                                ShapeableImageView image = ViewBindings.findChildViewById(view, viewId);
                                if (image != null) {
                                    viewId = 2131362646;
                                    TextView subtitle = ViewBindings.findChildViewById(view, viewId);
                                    if (subtitle != null) {
                                        viewId = 2131362720;
                                        ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(view, viewId);
                                        if (fab != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ItemDetailBinding(root, title, description, list, image, subtitle, fab);
                                            setContentView(root);

                                            Bundle bundle = getIntent().getExtras();
                                            // Starting this screen with no extras fails here with
                                            // NullPointerException.
                                            Objects.requireNonNull(bundle);
                                            // If the extra is missing the index is -1, and the
                                            // lookups below that use it throw.
                                            selectedIndex = bundle.getInt("index", -1);
                                            // drop songs that occur more than once in the playlist
                                            try {
                                                // Keeps the first song for each id and preserves
                                                // order: ids [5, 7, 5, 9] become [5, 7, 9]. Any
                                                // exception in this block skips the step and leaves
                                                // the stored list as it was.
                                                ArrayList<Song> plist = PlaylistRepository.musicPlaylist.ref.get(selectedIndex).playlist;
                                                Set<Object> foundIDs = new HashSet<>();
                                                ArrayList<Song> uniquePlaylist = new ArrayList<>();
                                                for (Song song : plist) {
                                                    if (!foundIDs.contains(song.getId())) {
                                                        foundIDs.add(song.getId());
                                                        uniquePlaylist.add(song);
                                                    }
                                                }
                                                // Replacing the stored list means the adapter
                                                // created below and the JSON saved in onResume both
                                                // see the list without repeats.
                                                PlaylistRepository.musicPlaylist.ref.get(selectedIndex).playlist = uniquePlaylist;
                                            } catch (Exception ignored) {
                                            }
                                            binding.list.setItemViewCacheSize(10);
                                            // Tells RecyclerView that changes to the adapter's
                                            // contents do not change the list's own size, so it
                                            // can skip a layout pass.
                                            binding.list.setHasFixedSize(true);
                                            binding.list.setLayoutManager(new LinearLayoutManager(this));
                                            // The adapter gets the same list object that the
                                            // repository holds, so changes made through either one
                                            // show in the other.
                                            adapter = new SongListAdapter(this, PlaylistRepository.musicPlaylist.ref.get(selectedIndex).playlist, true, false);
                                            binding.list.setAdapter(adapter);

                                            binding.fab.setOnClickListener(new PlaylistShuffleClickListener(this));

                                            binding.title.setOnClickListener(new PlaylistSelectClickListener(this));

                                            binding.subtitle.setOnClickListener(new PlaylistMultiClickListener(this, 0));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no playlists, nothing is refreshed and nothing is saved.
        if (PlaylistRepository.musicPlaylist != null && PlaylistRepository.musicPlaylist.ref != null && !PlaylistRepository.musicPlaylist.ref.isEmpty()) {
            if (selectedIndex >= 0 && selectedIndex < PlaylistRepository.musicPlaylist.ref.size()) {
                binding.description.setText(PlaylistRepository.musicPlaylist.ref.get(selectedIndex).name);
                // The text is built from string resources, the adapter's track count, and the
                // playlist's creation date and creator, in that order.
                binding.description.setText(AppContextHolder.ContextHolder.getString(R.string.tracks) + adapter.musicList.size() + AppContextHolder.ContextHolder.getString(R.string.playlist) + AppContextHolder.ContextHolder.getString(R.string.created_on) + PlaylistRepository.musicPlaylist.ref.get(selectedIndex).createdOn + "\n\n  -- " + PlaylistRepository.musicPlaylist.ref.get(selectedIndex).createdBy);
                if (adapter.musicList.size() > 0) {
                    // Glide loads the first song's art URI into the header, showing ic_music while
                    // it loads and centre-cropping the result.
                    Glide.with(this)
                            .load(PlaylistRepository.musicPlaylist.ref.get(selectedIndex).playlist.get(0).getArtUri())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_music).centerCrop())
                            .into(binding.image);

                    // Embedded art bytes are decoded if the song has any; otherwise ic_music is
                    // decoded. Either decode can still return null, which the branch below
                    // handles.
                    byte[] art = Song.getImgArt(PlaylistRepository.musicPlaylist.ref.get(selectedIndex).playlist.get(0).getPath());
                    Bitmap bitmap = (art != null) ?
                            BitmapFactory.decodeByteArray(art, 0, art.length) :
                            BitmapFactory.decodeResource(getResources(), R.drawable.ic_music);

                    int color;
                    if (bitmap == null) {
                        // Fixed fallback tint, used when no bitmap could be decoded.
                        color = Color.rgb(254, 213, 97);
                    } else {
                        // The colour is the mean of each channel over all pixels. For example, one
                        // red (255,0,0) and one blue (0,0,255) pixel give (127,0,127). Each int
                        // sum is a long, so it stays in range for any bitmap size.
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int pixelCount = width * height;
                        int[] pixels = new int[pixelCount];
                        // Fills the array row by row with a stride of width, so every pixel is
                        // counted exactly once.
                        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        long r = 0, g = 0, b = 0;
                        for (int pixel : pixels) {
                            r += Color.red(pixel);
                            g += Color.green(pixel);
                            b += Color.blue(pixel);
                        }
                        color = Color.rgb((int) (r / pixelCount), (int) (g / pixelCount), (int) (b / pixelCount));
                    }

                    // Both gradient stops are the same colour, so the background is a solid fill.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, color});
                    binding.root.setBackground(gradientDrawable);

                    Window window = getWindow();
                    if (window != null) {
                        window.setStatusBarColor(color);
                    }
                }
            }
            // notifyDataSetChanged rebinds every row, since the playlist may have changed while
            // this screen was in the background.
            binding.fab.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

            // The whole musicPlaylist object is saved, not only the playlist shown here, under key
            // "MusicPlaylist" in the "FAVOURITES" file. apply() writes the data in the background.
            SharedPreferences preferences = getSharedPreferences("FAVOURITES", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new GsonBuilder().create();
            String content = gson.toJson(PlaylistRepository.musicPlaylist);
            editor.putString("MusicPlaylist", content);
            editor.apply();
        }
    }
}
