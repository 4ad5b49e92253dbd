package app.ui.listeners;

import android.view.View;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

/**
 * kind 0 asks for confirmation before clearing the current playlist. Any other kind passes the
 * payload and clicked view to library code.
 */
public final class PlaylistMultiClickListener implements View.OnClickListener {
  public final int kind;
  public final Object payload;

  public PlaylistMultiClickListener(Object obj, int i) {
    this.kind = i;
    this.payload = obj;
  }

  @Override
  public final void onClick(View view) {
    Object obj = this.payload;
    switch (this.kind) {
      case 0:
        int index = PlaylistDetailsActivity.selectedIndex;
        PlaylistDetailsActivity playlistDetailsActivity = (PlaylistDetailsActivity) obj;
        T5.b_2 builder = new T5.b_2(playlistDetailsActivity);
        // Only Yes clears, through ClearPlaylistDialogListener. No just closes the dialog.
        builder
            .h(AppContextHolder.ContextHolder.getString(R.string.remove_all_pplaylist))
            .b(AppContextHolder.ContextHolder.getString(R.string.are_you_sure))
            .f(
                AppContextHolder.ContextHolder.getString(R.string.yes),
                new ClearPlaylistDialogListener(playlistDetailsActivity))
            .d(
                AppContextHolder.ContextHolder.getString(R.string.no),
                new DismissDialogListener());
        builder.create().show();
        return;
      default:
        com.vungle.ads.b_2.b((com.vungle.ads.b_2) obj, view);
        return;
    }
  }
}
