/*
 * Function0 that selects its call by kind: 0 passes first and second as a TextFieldSelectionState
 * and a Handle to TextFieldSelectionState.b, and any other kind passes them as a BottomSheetState
 * and an I_2 to BottomSheetScaffoldKt.c.
 */
package ui.selection.adapters;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import ld.I_2;

public final class SwitchingAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // The casts happen here, so first and second values of the wrong types fail with
        // ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                return TextFieldSelectionState.b((TextFieldSelectionState) this.first, (Handle) this.second);
            default:
                return BottomSheetScaffoldKt.c((BottomSheetState) this.first, (I_2) this.second);
        }
    }
}
