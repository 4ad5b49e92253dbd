/*
 * Passes the click to PlaySongActivity.changeSong with the fixed argument false.
 */
package app.ui.listeners;

import android.view.View;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class ShowPlayerClickListener implements View.OnClickListener {

    public final PlaySongActivity activity;

    public ShowPlayerClickListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.changeSong(false);
    }
}
