/*
 * Dispatches a single-argument callback by kind. Kind 0 passes the captured selection manager and
 * a disposable-effect scope to CoreTextFieldKt.l. Any other kind shows a Toast on the activity
 * held in target that describes the result object it receives.
 */
package app.compose.text;

import android.widget.Toast;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;
import com.zipoapps.premiumhelper.util.b_2;
import com.zipoapps.premiumhelper.util.c_2;

public final class SelectionManagerDispatcher implements Function1 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;

    public SelectionManagerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.l((TextFieldSelectionManager) this.target, (DisposableEffectScope) obj);
            default:
                b_2 helperResult = (b_2) obj;
                Qb.r_2.d(helperResult);
                // When the result is a b_2.c_2, its c_2.b value is printed through String.valueOf,
                // so a null value shows as "Result=null". Duration 0 is Toast.LENGTH_SHORT.
                if (helperResult instanceof b_2.c_2) {
                    Toast.makeText((PhSecretSettingsActivity) this.target, "Result=" + String.valueOf((Object) c_2.b(helperResult)), 0).show();
                } else {
                    // Otherwise the message comes from the Throwable returned by c_2.a. A null
                    // Throwable or a null localized message both fall back to "Error", which gives
                    // "Result=Error".
                    Throwable error = c_2.a(helperResult);
                    String message;
                    if (error == null || (message = error.getLocalizedMessage()) == null) {
                        message = "Error";
                    }
                    Toast.makeText((PhSecretSettingsActivity) this.target, "Result=".concat(message), 0).show();
                }
                // Both branches return Unit, so callers get no success or failure signal from the
                // return value.
                return Unit.INSTANCE;
        }
    }
}
