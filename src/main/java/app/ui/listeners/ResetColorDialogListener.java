/*
 * Yes button of the reset dialog from PlayerOptionsClickListener. Clearing all three flags means
 * the next options tap shows the timer sheet again.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import one.way.moonphotoeditor.R;
import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaySongActivity;

public final class ResetColorDialogListener implements DialogInterface.OnClickListener {

    public final PlaySongActivity activity;

    public ResetColorDialogListener(PlaySongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The timer threads check their flag only after sleeping, so clearing the flags keeps them
        // from finishing the activity; the threads themselves keep running.
        activity.timerOne = false;
        activity.timerTwo = false;
        activity.timerThree = false;
        // Gray replaces the red tint that each timer start applies.
        PlaySongActivity.binding.timerBtnPA.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
    }
}
