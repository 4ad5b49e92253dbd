/*
 * Opens a confirmation dialog titled with the playlist's name when a playlist's menu button is
 * tapped. Confirm hands off to ConfirmDeleteListener for the same adapter and position, and cancel
 * goes to DismissDialogListener, which only closes the dialog.
 */
package app.ui.adapters;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import appcontext.AppContextHolder;
import one.way.moonphotoeditor.R;

public final class DeletePlaylistClickListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    public final int position;

    public DeletePlaylistClickListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's activity, while its strings are read through
        // AppContextHolder.ContextHolder.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(adapter.activity);
        builder.setTitle(adapter.playlists.get(position).name)
                .setMessage(AppContextHolder.ContextHolder.getString(R.string.are_you_sure_you_want_to_delete_the_playlist))
                .setPositiveButton(AppContextHolder.ContextHolder.getString(R.string.confirm), new ConfirmDeleteListener(adapter, position))
                .setNegativeButton(AppContextHolder.ContextHolder.getString(R.string.cancel), new DismissDialogListener());
        builder.create().show();
    }
}
