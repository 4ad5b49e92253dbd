/*
 * Function0 with cases chosen by kind: 0 calls TextFieldSelectionState.n, 1 calls
 * TextFieldSelectionManager_androidKt.i, 2 looks up a view in a ContactSupportActivity, and any
 * other value looks up a TextView in a PHSplashActivity.
 */
package ui.selection.adapters;

import android.widget.TextView;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import com.zipoapps.premiumhelper.support.ContactSupportActivity;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import kotlin.jvm.functions.Function0;

public final class SwitchingViewProvider implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and kind second; the target's type must match the case that kind
     * selects.
     */
    public SwitchingViewProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.n((TextFieldSelectionState) obj);
            case 1:
                return TextFieldSelectionManager_androidKt.i((TextFieldSelectionManager) obj);
            case 2:
                int i = ContactSupportActivity.f;
                // This case returns the found view as a plain View, without the TextView cast used
                // in the last case.
                return ((ContactSupportActivity) obj).findViewById(2131361993);
            default:
                return (TextView) ((PHSplashActivity) obj).findViewById(2131362595);
        }
    }
}
