/*
 * Opens a yes/no confirmation before a playlist is emptied. Yes runs ClearPlaylistDialogListener,
 * which clears the playlist at PlaylistDetailsActivity.selectedIndex; no runs
 * DismissDialogListener, which only closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

/**
 * kind 0 asks for confirmation before clearing the current playlist. Other kinds were an ad
 * library's (its internals are not built).
 */
public final class PlaylistMultiClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * Must be a PlaylistDetailsActivity for kind 0: it is both the dialog's context and the activity
   * whose adapter gets refreshed after clearing.
   */
  public final Object payload;

  public PlaylistMultiClickListener(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        PlaylistDetailsActivity playlistDetailsActivity = (PlaylistDetailsActivity) this.payload;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(playlistDetailsActivity);
        // Nothing is cleared here; the playlist changes only if the positive button is pressed.
        builder
            .setTitle(AppContextHolder.ContextHolder.getString(R.string.remove_all_pplaylist))
            .setMessage(AppContextHolder.ContextHolder.getString(R.string.are_you_sure))
            .setPositiveButton(
                AppContextHolder.ContextHolder.getString(R.string.yes),
                new ClearPlaylistDialogListener(playlistDetailsActivity))
            .setNegativeButton(
                AppContextHolder.ContextHolder.getString(R.string.no),
                new DismissDialogListener());
        builder.create().show();
        return;
      default:
        return;
    }
  }
}
