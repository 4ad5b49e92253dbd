/*
 * Lists playlists by name, with a cover image taken from each playlist's first song, in the
 * PlaylistViewBinding layout. Rows read names from the adapter's own playlists list but read cover
 * songs from PlayListFragment.musicPlaylist.ref, so both must hold the same playlists in the same
 * order; refreshPlaylist restores that by copying ref. The delete button and the row view of each
 * row get listeners carrying this adapter and the position.
 */
package one.way.moonphotoeditor.MyMusic.AdapterClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import one.way.moonphotoeditor.MyMusic.CustomClass.Music;
import one.way.moonphotoeditor.MyMusic.UI.PlayListFragment;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.databinding.PlaylistViewBinding;

public class PlaylistViewAdapter extends RecyclerView.Adapter<PlaylistViewAdapter.MyHolder> {

    /**
     * Raw list whose elements are cast to Music.Playlist on each bind.
     */
    public ArrayList playlists;
    public final Context context;

    /**
     * Static holder that keeps only the binding; each bind reaches the views through it.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public final PlaylistViewBinding binding;


        public MyHolder(PlaylistViewBinding playlistViewBinding) {
            super(playlistViewBinding.getRoot());
            this.binding = playlistViewBinding;


        }

    }

    public PlaylistViewAdapter(Context context, ArrayList<Music.Playlist> playlists) {
        this.context = context;
        this.playlists = playlists;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshPlaylist() {
        // A new list holding the same Playlist objects, so later additions to or removals from ref
        // appear only after this runs again.
        this.playlists = new ArrayList<>(PlayListFragment.musicPlaylist.ref);
        notifyDataSetChanged();
    }

    @Override
    public PlaylistViewAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaylistViewBinding playlistViewBinding = PlaylistViewBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new PlaylistViewAdapter.MyHolder(playlistViewBinding);
    }

    @Override
    public void onBindViewHolder(PlaylistViewAdapter.MyHolder holder, int position) {
        holder.binding.playlistName.setText(((Music.Playlist) this.playlists.get(position)).name);
        // A TextView set to marquee ellipsizing scrolls only while it is selected.
        holder.binding.playlistName.setSelected(true);
        // The two listeners share one class and differ only in the third argument: 0 for the
        // delete button and 1 for the row.
        holder.binding.playlistDeleteBtn.setOnClickListener(new listeners.PlaylistClickListener(this, position, 0));
        holder.binding.getRoot().setOnClickListener(new listeners.PlaylistClickListener(this, position, 1));
        // Cover art is read from ref at the same position, so ref must hold the playlists in the
        // same order. Empty playlists skip the load and show the placeholder.
        if (PlayListFragment.musicPlaylist.ref.get(position).playlist.size() > 0)
            Glide.with(this.context)
                    .load(PlayListFragment.musicPlaylist.ref.get(position).playlist.get(0).getArtUri())
                    .apply(RequestOptions.placeholderOf(R.drawable.music_player_icon)
                            .centerCrop()).into(holder.binding.playlistImg);
        else {
            // Clearing cancels any load still pending from this holder's earlier row, so a late
            // image cannot replace the placeholder set next.
            Glide.with(this.context).clear(holder.binding.playlistImg);
            holder.binding.playlistImg.setImageResource(R.drawable.music_player_icon);
        }


    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}
