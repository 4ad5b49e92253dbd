/*
 * Each favourites row gets its own listener, built with that row's index, and a tap opens a dialog
 * titled with the song at that index in adapter.songs. Play hands the same adapter, index and
 * tapped view to FavouriteClickListener.
 */
package app.ui.adapters;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fragments.AlbumsFragment;
import one.way.moonphotoeditor.R;

/**
 * A favourites row in options mode: offers to play the song or to take it out of the favourites.
 */
public final class ShowOptionsClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    /**
     * The index is fixed when the listener is made and read only when a dialog button is pressed.
     */
    public final int position;

    public ShowOptionsClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        new MaterialAlertDialogBuilder(adapter.activity)
                .setTitle(adapter.songs.get(position).getTitle())
                .setPositiveButton(R.string.play, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // v is the tapped row, kept as final because the dialog's button callback
                        // has no view of its own.
                        new FavouriteClickListener(adapter, position).onClick(v);
                    }
                })
                .setNegativeButton(R.string.remove_favourite, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlbumsFragment.favouriteSongs.remove(position);
                        // A full refresh rebinds every row, so later rows get listeners with their
                        // shifted indices.
                        adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }
}
