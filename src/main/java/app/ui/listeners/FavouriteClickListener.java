/*
 * Toggles whether the current song is a favourite, using the shared static state in
 * PlaySongActivity and the list AlbumsFragment.favouriteSongs. Only kind 0 acts.
 */
package app.ui.listeners;

import android.view.View;

import fragments.AlbumsFragment;
import models.Song;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class FavouriteClickListener implements View.OnClickListener {
  public final int kind;

  public FavouriteClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // The lookup runs before the branch so the removal path has the index. It uses the song at
        // songPosition in musicList, so both must point at a valid entry.
        PlaySongActivity.favouriteIndex =
            Song.favouriteChecker(PlaySongActivity.musicList.get(PlaySongActivity.songPosition).getId());
        // The branch follows the isFavourite flag, not the lookup result, so the flag must agree
        // with the list's contents.
        if (PlaySongActivity.isFavourite) {
          PlaySongActivity.isFavourite = false;
          PlaySongActivity.binding.FavouriteBtn.setImageResource(R.drawable.ic_fav_empty);
          // Removes using the index favouriteChecker found for the current song's id.
          AlbumsFragment.favouriteSongs.remove(PlaySongActivity.favouriteIndex);
          return;
        } else {
          PlaySongActivity.isFavourite = true;
          PlaySongActivity.binding.FavouriteBtn.setImageResource(R.drawable.ic_fav_full);
          // Appends the song object itself; the icon and flag above are switched first, so the
          // button reflects the new state.
          AlbumsFragment.favouriteSongs.add(PlaySongActivity.musicList.get(PlaySongActivity.songPosition));
          return;
        }
      default:
        // Other kinds were a tab view's (a library internal that is not built).
        return;
    }
  }
}
