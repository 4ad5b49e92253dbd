/*
 * Opens PlaylistDetailsActivity for the tapped playlist card, passing its adapter position as the
 * "index" extra. The position is fixed when PlaylistAdapter.onBindViewHolder creates the listener.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

public final class PlaylistClickListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    public final int position;

    public PlaylistClickListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // putExtra returns the same Intent, so building it and setting the extra fit in one
        // expression.
        Intent intent = new Intent(adapter.activity, PlaylistDetailsActivity.class).putExtra("index", position);
        ContextCompat.startActivity(adapter.activity, intent, null);
    }
}
