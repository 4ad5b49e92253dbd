/*
 * Forwards each dialog button click, with the dialog and the clicked button's index, unchanged to
 * o90.a.
 */
package app.dispatch2;

import android.content.DialogInterface;

import yads.o90;

public final class DialogClickDelegate implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        o90.a(dialogInterface, i);
    }
}
