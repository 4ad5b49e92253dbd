package app.ui.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import fragments.PlaylistRepository;
import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.R;

/**
 * A row of the song picker: a tap puts the song into the open playlist, or takes it out when it is
 * there already (songs are matched by id), and colours the row to show which.
 */
public final class FavoriteStationViewHolder implements View.OnClickListener {

    public final int position;
    public final SongListAdapter.MyViewHolder holder;
    public final SongListAdapter adapter;

    public FavoriteStationViewHolder(int position, SongListAdapter.MyViewHolder holder, SongListAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Song song = (Song) adapter.musicList.get(position);
        ArrayList<Song> playlist = PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist;
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).getId().equals(song.getId())) {
                playlist.remove(i);
                holder.root.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.song_row_default));
                return;
            }
        }
        playlist.add(song);
        holder.root.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.song_row_selected));
    }
}
