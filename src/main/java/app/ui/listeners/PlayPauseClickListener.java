/*
 * Toggles playback from the static PlaySongActivity.isPlaying flag. It pauses or starts
 * MusicService.mediaPlayer, then updates the notification and the on-screen button to match.
 */
package app.ui.listeners;

import android.view.View;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;

public final class PlayPauseClickListener implements View.OnClickListener {
  public final PlaySongActivity activity;

  public PlayPauseClickListener(PlaySongActivity playSongActivity) {
    this.activity = playSongActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.getClass();
    // The flag tells which branch runs and is flipped before the player call. If that call throws,
    // the catch only prints the trace: isPlaying has already changed, while the notification and
    // button keep their old look.
    if (PlaySongActivity.isPlaying) {
      try {
        PlaySongActivity.isPlaying = false;
        MusicService.mediaPlayer.pause();
        // While paused, both the notification and the button show play_icon; the start branch uses
        // pause_icon and passes 1.0f instead of 0.0f.
        PlaySongActivity.musicService.showNotification(R.drawable.play_icon, 0.0f);
        PlaySongActivity.binding.PlayPauseBtn.setImageResource(R.drawable.play_icon);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        PlaySongActivity.isPlaying = true;
        MusicService.mediaPlayer.start();
        PlaySongActivity.musicService.showNotification(R.drawable.pause_icon, 1.0f);
        PlaySongActivity.binding.PlayPauseBtn.setImageResource(R.drawable.pause_icon);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
