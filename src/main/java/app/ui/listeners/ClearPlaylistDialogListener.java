/*
 * Positive button of the "remove all" dialog built by PlaylistMultiClickListener. It empties the
 * playlist chosen by the static PlaylistDetailsActivity.selectedIndex, then points the activity's
 * adapter at that same list so the screen matches the repository.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import fragments.PlaylistRepository;
import app.ui.adapters.SongListAdapter;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

/**
 * Обработчик для диалога очистки плейлиста в PlaylistDetailsActivity
 */
public final class ClearPlaylistDialogListener implements DialogInterface.OnClickListener {

    public final PlaylistDetailsActivity activity;

    public ClearPlaylistDialogListener(PlaylistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The playlist is cleared in place, so every holder of this list object sees it empty.
        PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist.clear();
        SongListAdapter adapter = activity.adapter;
        adapter.musicList = new ArrayList<>();
        // Assigns the repository's own list object, the one just cleared, so the adapter and the
        // repository share it afterwards.
        adapter.musicList = PlaylistRepository.musicPlaylist.ref.get(PlaylistDetailsActivity.selectedIndex).playlist;
        // The adapter is not told of the in-place clear, so without this call it would keep
        // drawing the old rows.
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
