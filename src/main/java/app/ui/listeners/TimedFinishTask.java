package app.ui.listeners;

import com.applovin.impl.a2_2;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

/**
 * kind 0 is the 15-minute sleep timer for timerOne, 1 syncs j6.q with its popup state, and other
 * kinds pass the payload on.
 */
public final class TimedFinishTask implements Runnable {
  public final int kind;
  public final Object payload;

  public TimedFinishTask(Object obj, int i) {
    this.kind = i;
    this.payload = obj;
  }

  @Override
  public final void run() {
    Object obj = this.payload;
    switch (this.kind) {
      case 0:
        int position = PlaySongActivity.songPosition;
        PlaySongActivity playSongActivity = (PlaySongActivity) obj;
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
      case 1:
        j6.q delegate = (j6.q) obj;
        boolean popupShowing = delegate.h.isPopupShowing();
        // t runs before m is updated, so it can still see the previous value in m.
        delegate.t(popupShowing);
        delegate.m = popupShowing;
        return;
      default:
        a2_2.F((a2_2) obj);
        return;
    }
  }
}
