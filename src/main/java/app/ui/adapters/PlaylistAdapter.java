/*
 * Lists playlists as cards in a RecyclerView, each showing its name and the artwork of its first
 * song. onCreateViewHolder inflates a card and gathers its three children into a MediaCardBinding,
 * which the ViewHolder keeps. onBindViewHolder fills the card, attaching
 * DeletePlaylistClickListener to the menu button and PlaylistClickListener to the card. Names come
 * from the playlists field, while artwork is read from PlaylistRepository.musicPlaylist.ref at the
 * same position, so the two lists must line up; ConfirmDeleteListener keeps them in step by
 * copying one into the other.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import ui.binding.MediaCardBinding;
import fragments.PlaylistRepository;
import models.Song.Playlist;
import one.way.moonphotoeditor.R;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    public final FragmentActivity activity;
    public ArrayList<Playlist> playlists;

    public PlaylistAdapter(FragmentActivity activity, ArrayList<Playlist> playlists) {
        this.activity = activity;
        this.playlists = playlists;
    }

    @NonNull
    @Override
    public PlaylistAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558641, parent, false);
        // Tracks the child being looked up so a missing one can be reported by name.
        int missingId = 2131362599;
        ImageButton menuButton = ViewBindings.findChildViewById(view, 2131362599);
        if (menuButton != null) {
            missingId = 2131362601;
            ShapeableImageView image = ViewBindings.findChildViewById(view, 2131362601);
            if (image != null) {
                missingId = 2131362603;
                TextView label = ViewBindings.findChildViewById(view, 2131362603);
                if (label != null) {
                    // The inflated root is cast to MaterialCardView, so the layout's top element
                    // must be one.
                    MediaCardBinding binding = new MediaCardBinding((MaterialCardView) view, menuButton, image, label);
                    return new PlaylistAdapter.ViewHolder(binding);
                }
            }
        }
        // missingId names the first child that was not found, since each step updates it before
        // the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaCardBinding binding;

        public ViewHolder(MediaCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistAdapter.ViewHolder holder, final int position) {
        MediaCardBinding binding = holder.binding;

        binding.label.setText(this.playlists.get(position).name);
        // Selection is what lets a TextView with marquee ellipsizing scroll a long name.
        binding.label.setSelected(true);

        binding.menuButton.setOnClickListener(new DeletePlaylistClickListener(this, position));
        binding.root.setOnClickListener(new PlaylistClickListener(this, position));

        // An empty playlist has no first song to take artwork from, so it gets the placeholder
        // instead.
        if(PlaylistRepository.musicPlaylist.ref.get(position).playlist.size()>0) {
            Glide.with((Context) activity).load(PlaylistRepository.musicPlaylist.ref.get(position).playlist.get(0).getArtUri())
                    .apply(RequestOptions.placeholderOf(R.drawable.splash_icon).centerCrop()).into(binding.image);
        } else {
            // Clearing first cancels any load still pending from an earlier binding of this
            // recycled card, so that load cannot overwrite the placeholder.
            Glide.with((Context) activity).clear(binding.image);
            binding.image.setImageResource(R.drawable.splash_icon);
        }
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

}
