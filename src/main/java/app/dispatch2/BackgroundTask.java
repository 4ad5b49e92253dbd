package app.dispatch2;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicService.MusicService;

/**
 * Runnable picked by kind. 1 is the "end of this song" sleep timer of the player, run on its own
 * thread.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                PlaySongActivity playSongActivity = (PlaySongActivity) this.payload;
                try {
                    // Sleeps for what is left of the song playing now. The activity is finished
                    // only if timerThree is still true on waking, so clearing it cancels the timer.
                    Thread.sleep(MusicService.mediaPlayer.getDuration() - MusicService.mediaPlayer.getCurrentPosition());
                    if (playSongActivity.timerThree) {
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
