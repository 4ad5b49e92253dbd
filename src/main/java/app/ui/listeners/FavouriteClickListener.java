package app.ui.listeners;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

import app.model.Song;
import app.music.AlbumsFragment;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class FavouriteClickListener implements View.OnClickListener {
  public final int kind;

  public FavouriteClickListener(int i) {
    this.kind = i;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        // The index is looked up before toggling because removal uses it.
        PlaySongActivity.favouriteIndex =
            Song.favouriteChecker(PlaySongActivity.musicList.get(PlaySongActivity.songPosition).getId());
        // isFavourite decides the direction. The flag, the icon and favouriteSongs change
        // together, so the flag must match the list.
        if (PlaySongActivity.isFavourite) {
          PlaySongActivity.isFavourite = false;
          PlaySongActivity.binding.favouriteButton.setImageResource(R.drawable.ic_fav_empty);
          AlbumsFragment.favouriteSongs.remove(PlaySongActivity.favouriteIndex);
          return;
        } else {
          PlaySongActivity.isFavourite = true;
          PlaySongActivity.binding.favouriteButton.setImageResource(R.drawable.ic_fav_full);
          AlbumsFragment.favouriteSongs.add(PlaySongActivity.musicList.get(PlaySongActivity.songPosition));
          return;
        }
      default:
        // Other kinds pass the clicked view to TabView.b.
        TabView.b(view);
        return;
    }
  }
}
