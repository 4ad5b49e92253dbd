/*
 * Binds a list of Song items into rows showing title, album, formatted duration and cover art, in
 * one of three modes fixed at construction: playlist, select or plain. onCreateViewHolder inflates
 * a row binding, MyViewHolder keeps its views, and onBindViewHolder fills them and attaches click
 * and long-click listeners that receive this adapter and the row position. In select mode each row
 * is checked against the playlist at PlaylistDetailsActivity.selectedIndex in PlaylistRepository,
 * which refreshPlaylist also reads to swap in that playlist's list. updateMusicList instead
 * replaces the rows with a copy of the list it is given.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import fragments.PlaylistRepository;
import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.databinding.AllsongHomeLayoutBinding;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.MyViewHolder> {

    /**
     * Raw list, so each read in onBindViewHolder casts its element to Song; both refresh methods
     * replace this reference rather than changing the list in place.
     */
    public ArrayList musicList;
    public final Context context;
    /**
     * Both mode flags are unboxed in onBindViewHolder, so they must not be null.
     */
    public final Boolean isPlaylistMode;
    public final Boolean isSelectMode;


    /**
     * Minutes are the whole minutes in the duration, and seconds are the whole seconds left after
     * them; for 125000 ms that is 2 and 125 - 60*2 = 5, giving "02:05". The width of 2 is only a
     * minimum, so 6000000 ms gives "100:00".
     */
    public static String formatDuration(long duration) {
        return String.format("%02d:%02d",
                TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS),
                TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS) -
                        TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES) *
                                TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS));
    }

    public SongListAdapter(Context context, ArrayList<Song> musicList, Boolean isPlaylistMode, Boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        this.isPlaylistMode = isPlaylistMode;
        this.context = context;
        this.musicList = musicList;
    }

    /**
     * Opens PlaySongActivity with the row position under the "index" extra and the given className
     * under "class", with no extra launch options.
     */
    public final void startPlaySongActivity(int position, String className) {
        Intent intent = new Intent(context, PlaySongActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("class", className);
        ContextCompat.startActivity(context, intent, null);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached to parent, because RecyclerView adds the view
        // itself.
        return new MyViewHolder(AllsongHomeLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.songName.setText(((Song) this.musicList.get(position)).getTitle());
        holder.songAlbum.setText(((Song) this.musicList.get(position)).getAlbum());

        holder.songDuration.setText((formatDuration(((Song) this.musicList.get(position)).getDuration())));

        Glide.with(this.context)
                .load(((Song) this.musicList.get(position)).getArtUri())
                .apply(RequestOptions.placeholderOf(R.drawable.music_player_icon)
                        .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.songImage);

        // The long-click listener is set only outside select mode; the mode never changes within
        // one adapter, so a recycled row never keeps a listener from another mode.
        if (!this.isSelectMode)
            holder.binding.getRoot().setOnLongClickListener(new listeners.SongLongClickListener(position, holder, this));
        // click behaviour depends on the mode the adapter was created for
        if (this.isPlaylistMode) {
            holder.binding.getRoot().setOnClickListener(new listeners.SongClickListener(this, position, 0));
        } else if (this.isSelectMode) {
            // A recycled row shows whether this song is in the open playlist, as a tap colours it.
            int rowColor = R.color.song_row_default;
            // A song counts as in the playlist when any entry has an equal id, and the loop scans
            // the whole playlist for every bound row.
            for (Song song : PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist) {
                if (song.getId().equals(((Song) this.musicList.get(position)).getId())) {
                    rowColor = R.color.song_row_selected;
                }
            }
            // The colour is set on every bind in select mode, so a recycled row loses the
            // highlight of the song it showed before.
            holder.root.setBackgroundColor(ContextCompat.getColor(this.context, rowColor));
            holder.binding.getRoot().setOnClickListener(new FavoriteStationViewHolder(position, holder, this));
        } else {
            // root is the same view as binding.getRoot(), which the other branches use, so every
            // mode puts its listener on the whole row.
            holder.root.setOnClickListener(new listeners.SongClickListener(this, position, 1));
        }


    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    /**
     * Inner holder that keeps the row binding plus direct references to the title, album, duration
     * and image views and the root layout, so each bind avoids repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView songName;
        public final TextView songAlbum;
        public final RelativeLayout root;
        public final ShapeableImageView songImage;
        public final TextView songDuration;
        public final AllsongHomeLayoutBinding binding;

        public MyViewHolder(AllsongHomeLayoutBinding allSongHomeView) {
            super(allSongHomeView.getRoot());
            this.binding = allSongHomeView;

            this.songName = allSongHomeView.songNameMV;
            this.songAlbum = allSongHomeView.songAlbumMV;
            this.songImage = allSongHomeView.imageMV;
            this.songDuration = allSongHomeView.songDuration;
            this.root = allSongHomeView.getRoot();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshPlaylist() {
        this.musicList = new ArrayList();
        // After this the adapter shares the playlist's own list instead of a copy.
        // selectedIndex must be a valid index into ref.
        this.musicList = PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist;
        // notifyDataSetChanged rebinds every row, since the new list may differ in both size and
        // content.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateMusicList(ArrayList<Song> mList) {
        // Because of this copy, later changes to the caller's list reach the adapter only when
        // this is called again; an empty mList leaves no rows.
        this.musicList = new ArrayList();
        this.musicList.addAll(mList);
        notifyDataSetChanged();
    }
}
