/*
 * Negative button of the clear-playlist confirmation: it closes the dialog and leaves the playlist
 * untouched.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Обработчик для закрытия диалога в PlaylistDetailsActivity
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
