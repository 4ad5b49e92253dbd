/*
 * Opens selectionActivity from the playlist details screen through an explicit intent that carries
 * no extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.selectionActivity;

/**
 * Обработчик для кнопки select в PlaylistDetailsActivity
 */
public final class PlaylistSelectClickListener implements View.OnClickListener {

    public final PlaylistDetailsActivity activity;

    public PlaylistSelectClickListener(PlaylistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, selectionActivity.class));
    }
}
