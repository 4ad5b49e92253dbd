/*
 * Handles the confirm button of the delete-playlist dialog by removing the playlist at the stored
 * position from the shared list.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import java.util.ArrayList;

import fragments.PlaylistRepository;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final PlaylistAdapter adapter;
    public final int position;

    public ConfirmDeleteListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlaylistRepository.musicPlaylist.ref.remove(position);
        // A fresh copy replaces the adapter's list so that its rows match the shared list after
        // the removal.
        adapter.playlists = new ArrayList<>(PlaylistRepository.musicPlaylist.ref);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
