/*
 * Forwards each dialog dismissal to id_2.a, passing the dismissed dialog along.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.id_2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        id_2.a(dialogInterface);
    }
}
