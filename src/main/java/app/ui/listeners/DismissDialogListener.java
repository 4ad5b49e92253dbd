package app.ui.listeners;

import android.content.DialogInterface;

import one.way.moonphotoeditor.LocalMusicPlayer.LocalMusicActivity.PlaylistDetailsActivity;

/**
 * Обработчик для закрытия диалога в PlaylistDetailsActivity
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = PlaylistDetailsActivity.selectedIndex;
        dialog.dismiss();
    }
}
