package app.ui.listeners;

import android.view.View;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.selectionActivity;

/**
 * The done button of the song picker. The checked songs are already in the playlist, so it only
 * closes the picker; the details screen shows and saves them on its resume.
 */
public final class SearchButtonClickListener implements View.OnClickListener {

    public final selectionActivity activity;

    public SearchButtonClickListener(selectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
