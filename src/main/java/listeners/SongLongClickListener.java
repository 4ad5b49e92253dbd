/*
 * Handles a long press on one row of the song list, and the adapter's isPlaylistMode flag chooses
 * between removing the song from the selected playlist and showing a details dialog.
 */
package listeners;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.adapters.SongListAdapter;
import fragments.PlaylistRepository;
import models.Song;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.R;

/**
 * Long press on a song row. In a playlist's list it takes the song out of the playlist; in the
 * songs tab it shows the song's details.
 */
public final class SongLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final SongListAdapter.MyViewHolder holder;
    public final SongListAdapter adapter;

    public SongLongClickListener(int position, SongListAdapter.MyViewHolder holder, SongListAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        // The removal acts on the playlist at PlaylistDetailsActivity.selectedIndex, so that index
        // must name the playlist this list shows, and position is the row index captured when this
        // listener was made.
        if (adapter.isPlaylistMode) {
            PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist.remove(position);
            adapter.refreshPlaylist();
        } else {
            Song song = (Song) adapter.musicList.get(position);
            new MaterialAlertDialogBuilder(adapter.context)
                    .setTitle(song.getTitle())
                    .setMessage(adapter.context.getString(R.string.song_details, song.getAlbum(),
                            SongListAdapter.formatDuration(song.getDuration()), song.getPath()))
                    .setPositiveButton(R.string.okay_button, null)
                    .show();
        }
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
