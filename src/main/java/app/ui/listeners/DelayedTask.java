package app.ui.listeners;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

/**
 * Runnable picked by kind. 0 is the 30-minute sleep timer. Other kinds were library tasks
 * (Firebase Installations and Messaging, an ad SDK) whose internals are not built.
 */
public final class DelayedTask implements Runnable {
  public final int kind;
  public final Object payload;

  public DelayedTask(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          PlaySongActivity playSongActivity = (PlaySongActivity) this.payload;
          try {
            // 1800000 ms is 30 minutes. The thread blocks the whole time and checks timerTwo only
            // on waking, so clearing the flag cancels the timer without an interrupt.
            Thread.sleep(1800000L);
            if (playSongActivity.timerTwo) {
              playSongActivity.finish();
            }
            return;
          } catch (InterruptedException e) {
            e.printStackTrace();
            return;
          }
        }
      default:
        return;
    }
  }
}
