/*
 * Opens PlaySongActivity for a tapped row, passing the row's position as "index" and
 * "FavouriteAdapter" as "class". The position is fixed when FavouriteAdapter.onBindViewHolder
 * creates the listener.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class FavouriteClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public FavouriteClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PlaySongActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("class", "FavouriteAdapter");
        // Null options start the activity with its default transition.
        ContextCompat.startActivity(adapter.activity, intent, null);
    }
}
