/*
 * Starts the 30-minute sleep timer from the options sheet. It shows a toast, tints the timer
 * button red, sets timerTwo and runs DelayedTask kind 0 on a new thread, then closes the sheet.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class ToastDismissClickListener implements View.OnClickListener {
  public final BottomSheetDialog bottomSheet;
  public final PlaySongActivity activity;

  public ToastDismissClickListener(PlaySongActivity playSongActivity, BottomSheetDialog dialog) {
    this.activity = playSongActivity;
    this.bottomSheet = dialog;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(
            this.activity.getApplicationContext(),
            AppContextHolder.ContextHolder.getString(R.string.okay),
            Toast.LENGTH_SHORT)
        .show();
    PlaySongActivity.binding.timerBtnPA.setColorFilter(ContextCompat.getColor(this.activity, R.color.watchRed));
    // DelayedTask sleeps 1800000 ms, which is 1800000 / 60000 = 30 minutes, then finishes the
    // activity only if this flag is still true. ResetColorDialogListener clearing it in the
    // meantime stops that.
    this.activity.timerTwo = true;
    // The thread is not kept anywhere, so nothing here can interrupt it. An interrupt would make
    // DelayedTask print the trace and return without finishing the activity.
    new Thread(new DelayedTask(this.activity, 0)).start();
    this.bottomSheet.dismiss();
  }
}
