/*
 * A one-argument function whose kind code picks the helper. Kind 0 passes a
 * SelectionMovementDeletionContext to TextFieldKeyEventHandler, and every other kind hands the raw
 * argument to SaversKt.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.ui.text.SaversKt;

public final class KeyHandlerAdapter implements Pb.l_2 {
    public final int kind;

    public KeyHandlerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) obj);
            default:
                return SaversKt.v(obj);
        }
    }
}
