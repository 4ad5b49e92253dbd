/*
 * Starts PlaySongActivity from the playlist details screen. The intent carries 0 under the key
 * "index" and the tag "PlaylistDetailsShuffle" under the key "class", instead of a song the user
 * picked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

/**
 * Обработчик для кнопки shuffle в PlaylistDetailsActivity
 */
public final class PlaylistShuffleClickListener implements View.OnClickListener {

    public final PlaylistDetailsActivity activity;

    public PlaylistShuffleClickListener(PlaylistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PlaySongActivity.class);
        // The starting position is fixed at 0 whatever the list holds.
        intent.putExtra("index", 0);
        intent.putExtra("class", "PlaylistDetailsShuffle");
        activity.startActivity(intent);
    }
}
