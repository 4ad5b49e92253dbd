/*
 * Starts the 15-minute sleep timer from the options sheet. It shows a toast, tints the timer
 * button red, sets timerOne and runs TimedFinishTask kind 0 on a new thread, then closes the
 * sheet.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class ToastRemoveClickListener implements View.OnClickListener {
  public final BottomSheetDialog bottomSheet;
  public final PlaySongActivity activity;

  public ToastRemoveClickListener(PlaySongActivity playSongActivity, BottomSheetDialog dialog) {
    this.activity = playSongActivity;
    this.bottomSheet = dialog;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(
            this.activity.getApplicationContext(),
            AppContextHolder.ContextHolder.getString(R.string.fileRemove),
            Toast.LENGTH_SHORT)
        .show();
    PlaySongActivity.binding.timerBtnPA.setColorFilter(ContextCompat.getColor(this.activity, R.color.watchRed));
    // TimedFinishTask sleeps 900000 ms, which is 900000 / 60000 = 15 minutes, then finishes the
    // activity only if timerOne is still true, so a reset in the meantime stops it.
    this.activity.timerOne = true;
    new Thread(new TimedFinishTask(this.activity, 0)).start();
    // The sheet is dismissed last, after the flag and the thread are set up.
    this.bottomSheet.dismiss();
  }
}
