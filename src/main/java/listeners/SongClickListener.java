package listeners;

import android.view.View;

import app.ui.adapters.SongListAdapter;
import one.way.moonphotoeditor.LocalMusicPlayer.MusicHomeActivity;

/**
 * Plays the tapped song of a song list. kind 0 is a playlist's list on the details screen; kind 1
 * the songs tab, which plays from the search results once a search was typed.
 */
public final class SongClickListener implements View.OnClickListener {

    public final SongListAdapter adapter;
    public final int position;
    public final int kind;

    public SongClickListener(SongListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            adapter.startPlaySongActivity(position, "PlaylistDetailsAdapter");
        } else if (MusicHomeActivity.searchActive) {
            adapter.startPlaySongActivity(position, "MusicAdapterSearch");
        } else {
            adapter.startPlaySongActivity(position, "MusicAdapter");
        }
    }
}
