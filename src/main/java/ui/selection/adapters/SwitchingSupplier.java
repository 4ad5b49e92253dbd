/*
 * Function0 chosen by kind: 0 passes a TextFieldSelectionState to TextFieldSelectionState.d, and
 * any other kind looks up an ImageView in a PHSplashActivity by resource id.
 */
package ui.selection.adapters;

import kotlin.reflect.KProperty;

import android.widget.ImageView;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.d((TextFieldSelectionState) obj);
            default:
                KProperty<Object>[] delegatedProperties = PHSplashActivity.i;
                // The lookup runs on each invoke and returns null if the view is not in the
                // activity's hierarchy.
                return (ImageView) ((PHSplashActivity) obj).findViewById(2131362593);
        }
    }
}
