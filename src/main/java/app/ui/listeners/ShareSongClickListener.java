/*
 * Shares the current song: it sends an ACTION_SEND intent of type "audio/" through a chooser, with
 * a Uri built from the path of the song at songPosition in musicList.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class ShareSongClickListener implements View.OnClickListener {
  public final PlaySongActivity activity;

  public ShareSongClickListener(PlaySongActivity playSongActivity) {
    this.activity = playSongActivity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    // The song's Uri goes in EXTRA_STREAM, parsed straight from its path string, so musicList and
    // songPosition must point at a valid song.
    intent.setType("audio/");
    intent.putExtra(
        Intent.EXTRA_STREAM,
        Uri.parse(PlaySongActivity.musicList.get(PlaySongActivity.songPosition).getPath()));
    // The chooser lets the user pick the receiving app; its title is the share_song_via string.
    this.activity.startActivity(
        Intent.createChooser(
            intent, AppContextHolder.ContextHolder.getString(R.string.share_song_via)));
    com.zipoapps.premiumhelper.PremiumHelper.O.getClass();
    com.zipoapps.premiumhelper.PremiumHelper.a_2.a().g();
  }
}
