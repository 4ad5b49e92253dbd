/*
 * Function0 whose target and call depend on kind: 0 passes a TextFieldSelectionState to
 * TextFieldSelectionState.c, 1 passes a TextFieldSelectionManager to
 * TextFieldSelectionManager_androidKt.k, and any other value looks up an EditText in a
 * ContactSupportActivity.
 */
package ui.selection.adapters;

import android.widget.EditText;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import com.zipoapps.premiumhelper.support.ContactSupportActivity;

import kotlin.jvm.functions.Function0;

public final class SwitchingEditTextProvider implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and kind second; kind must match the target's type or invoke throws
     * ClassCastException.
     */
    public SwitchingEditTextProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.c((TextFieldSelectionState) obj);
            case 1:
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) obj);
            default:
                int i = ContactSupportActivity.f;
                // findViewById returns null when the view is absent from the activity's hierarchy,
                // and that null is returned as is.
                return (EditText) ((ContactSupportActivity) obj).findViewById(2131362125);
        }
    }
}
