/*
 * Handles the third timer row of the options sheet built by PlayerOptionsClickListener. It shows a
 * toast, tints the timer button red, sets timerThree, starts BackgroundTask kind 1 on a new thread
 * and closes the sheet.
 */
package app.ui.listeners;

import appcontext.AppContextHolder;
import app.dispatch2.BackgroundTask;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

/**
 * kind 0 is the timer option from the options sheet, with target the activity and extra the sheet.
 * Other kinds were a selection library's (its internals are not built).
 */
public final class MultiActionClickListener implements View.OnClickListener {
  public final int kind;
  /**
   * Cast to PlaySongActivity in kind 0, so any other object throws ClassCastException.
   */
  public final Object target;
  /**
   * Cast to BottomSheetDialog in kind 0 so the sheet can be dismissed after the timer starts.
   */
  public final Object extra;

  public MultiActionClickListener(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        PlaySongActivity playSongActivity = (PlaySongActivity) this.target;
        Toast.makeText(
                playSongActivity.getApplicationContext(),
                AppContextHolder.ContextHolder.getString(2131886353),
                Toast.LENGTH_SHORT)
            .show();
        // Red marks a running timer; ResetColorDialogListener turns it back to gray.
        PlaySongActivity.binding.timerBtnPA.setColorFilter(
            ContextCompat.getColor(playSongActivity, R.color.watchRed));
        // Setting this flag makes the next tap on the options button offer a reset instead of the
        // sheet.
        playSongActivity.timerThree = true;
        new Thread(new BackgroundTask(playSongActivity, 1)).start();
        ((BottomSheetDialog) this.extra).dismiss();
        return;
      // Any kind other than 0 ignores the click.
      default:
        return;
    }
  }
}
