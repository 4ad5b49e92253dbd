/*
 * Stateless dialog click listener that forwards the dialog and the clicked button index unchanged
 * to o90.b.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.o90;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        o90.b(dialogInterface, i);
    }
}
