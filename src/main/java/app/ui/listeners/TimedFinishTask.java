package app.ui.listeners;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

/**
 * kind 0 is the 15-minute sleep timer for timerOne. Other kinds were library tasks (a text field's
 * popup, an ad SDK) whose internals are not built.
 */
public final class TimedFinishTask implements Runnable {
  public final int kind;
  public final Object payload;

  public TimedFinishTask(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        PlaySongActivity playSongActivity = (PlaySongActivity) this.payload;
        try {
          // 900000 ms is 15 minutes. The activity is finished only if timerOne is still true on
          // waking.
          Thread.sleep(900000L);
          if (playSongActivity.timerOne) {
            playSongActivity.finish();
          }
          return;
        } catch (InterruptedException e) {
          e.printStackTrace();
          return;
        }
      default:
        return;
    }
  }
}
