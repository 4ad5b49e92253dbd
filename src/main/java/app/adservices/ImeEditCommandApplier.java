/*
 * Captures a text, a list of commands and a cursor value, then applies them to the TextFieldBuffer
 * that invoke() receives by passing all four to ImeEditCommand_androidKt.a.
 */
package app.adservices;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

import java.util.List;

public final class ImeEditCommandApplier implements Pb.l_2 {
    public final String text;
    public final List commands;
    public final int cursor;

    public ImeEditCommandApplier(int cursor, String text, List commands) {
        this.text = text;
        this.commands = commands;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke(Object textFieldBuffer) {
        // The cursor is passed as the third argument here, although the constructor takes it
        // first, and a non-buffer argument throws ClassCastException.
        return ImeEditCommand_androidKt.a(this.text, this.commands, this.cursor, (TextFieldBuffer) textFieldBuffer);
    }
}
