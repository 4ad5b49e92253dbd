/*
 * Dialog button handler that only closes the dialog; the delete-playlist dialog uses it for
 * cancel.
 */
package app.ui.adapters;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
