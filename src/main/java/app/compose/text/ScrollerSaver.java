/*
 * Function2 that is called with a SaverScope and a value: variant 0 saves a
 * TextFieldScrollerPosition through its own saver, and any other variant passes the value uncast
 * to SaverKt.a.
 */
package app.compose.text;

import functions.Function2;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

public final class ScrollerSaver implements Function2 {
    public final int variant;

    public ScrollerSaver(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function2
    public final Object invoke(Object scopeArg, Object value) {
        int variant = this.variant;
        // The scope is cast before the switch, so a wrong scope type fails whatever the variant.
        SaverScope scope = (SaverScope) scopeArg;
        switch (variant) {
            case 0:
                return TextFieldScrollerPosition.a(scope, (TextFieldScrollerPosition) value);
            default:
                // The value is not cast on this path, so any object reaches the helper.
                return SaverKt.a(scope, value);
        }
    }
}
