/*
 * A one-argument function that routes by kind. Kind 0 treats the argument as a List for
 * LegacyTextInputMethodRequest, and any other kind treats it as a KeyframesSpecConfig for
 * ProgressIndicatorKt.
 */
package app.adservices;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material.ProgressIndicatorKt;

import java.util.List;

public final class TextInputRequestAdapter implements Pb.l_2 {
    public final int kind;

    public TextInputRequestAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return LegacyTextInputMethodRequest.c((List) obj);
            default:
                return ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) obj);
        }
    }
}
