/*
 * Stateless single-argument function whose branch depends only on the constructor's kind. Kind 0
 * returns TextFieldKeyInput.j of a TextFieldPreparedSelection. Kind 1 hands an HttpsURLConnection
 * to Intrinsics.g and returns Unit. Every other kind maps a b_2 value to a Boolean.
 */
package app.compose.text;

import functions.Function1;

import internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import com.zipoapps.premiumhelper.util.b_2;

import javax.net.ssl.HttpsURLConnection;

public final class KeyInputOrConnectionHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 1:
                Intrinsics.g((HttpsURLConnection) obj, "it");
                return Unit.INSTANCE;
            default:
                // The result is passed to Intrinsics.g under the label "result", then tested by
                // type.
                b_2 result = (b_2) obj;
                Intrinsics.g(result, "result");
                // A value of type b_2.c_2 yields Boolean.FALSE, and any other b_2 instance yields
                // Boolean.TRUE.
                return Boolean.valueOf(!(result instanceof b_2.c_2));
        }
    }

    private final int kind;

    public KeyInputOrConnectionHandler(int i) {
        this.kind = i;
    }
}
