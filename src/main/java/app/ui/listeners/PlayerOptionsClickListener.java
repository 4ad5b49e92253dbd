/*
 * Opens the sleep timer controls. If any of timerOne, timerTwo or timerThree is set, a dialog
 * offers a reset, and its yes button runs ResetColorDialogListener, which clears all three flags.
 * Otherwise a bottom sheet shows three timer rows. Each row's listener gets the activity and the
 * sheet, so it can set its flag, start its thread and dismiss the sheet.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import appcontext.AppContextHolder;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class PlayerOptionsClickListener implements View.OnClickListener {

    public final PlaySongActivity activity;

    public PlayerOptionsClickListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Если таймер уже запущен, предлагает его сбросить, иначе показывает варианты таймера
        if (activity.timerOne || activity.timerTwo || activity.timerThree) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            // The no button goes to PlaySongActivity.NegativeButtonListener, so declining leaves
            // every flag and the red tint unchanged.
            builder.setTitle(AppContextHolder.ContextHolder.getString(R.string.reset_color)).setMessage(AppContextHolder.ContextHolder.getString(R.string.reset_color_confirmation)).setPositiveButton(AppContextHolder.ContextHolder.getString(R.string.yes), new ResetColorDialogListener(activity)).setNegativeButton(AppContextHolder.ContextHolder.getString(R.string.no), new PlaySongActivity.NegativeButtonListener());
            builder.create().show();
        } else {
            // The sheet is local; the rows' listeners hold the only other references, which they
            // need in order to dismiss it.
            final BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
            bottomSheet.setContentView(R.layout.sheet_options);
            bottomSheet.show();

            // Starts the 15-minute timer: ToastRemoveClickListener sets timerOne and runs
            // TimedFinishTask, which sleeps 900000 ms. A row missing from sheet_options is skipped
            // by the null check, and a row that is not a LinearLayout fails the cast.
            android.view.View lbltoastremove = bottomSheet.findViewById(R.id.lbltoastremove);
            if (lbltoastremove != null) {
                ((android.widget.LinearLayout) lbltoastremove).setOnClickListener(new ToastRemoveClickListener(activity, bottomSheet));
            }

            // Starts the 30-minute timer: ToastDismissClickListener sets timerTwo and runs
            // DelayedTask, which sleeps 1800000 ms.
            android.view.View lbltoastdismiss = bottomSheet.findViewById(R.id.lbltoastdismiss);
            if (lbltoastdismiss != null) {
                ((android.widget.LinearLayout) lbltoastdismiss).setOnClickListener(new ToastDismissClickListener(activity, bottomSheet));
            }

            // Starts the timerThree option through MultiActionClickListener kind 0.
            android.view.View lbldisabletoast = bottomSheet.findViewById(R.id.lbldisabletoast);
            if (lbldisabletoast != null) {
                ((android.widget.LinearLayout) lbldisabletoast).setOnClickListener(
                    new MultiActionClickListener(
                        0,
                        activity, 
                        bottomSheet
                    )
                );
            }
        }
    }
}
