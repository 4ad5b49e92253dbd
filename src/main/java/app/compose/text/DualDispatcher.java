/*
 * Puts two different two-argument calls behind a single Function2. Kind 0 forwards target and both
 * arguments to ContextMenu_androidKt.h; any other kind forwards them to SavedStateHandleSaverKt.b.
 */
package app.compose.text;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import ld.I_2;

public final class DualDispatcher implements Function2 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;

    public DualDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched explicitly, so kind 1, or any other nonzero value such as 7, takes the
        // saver branch and casts target to Saver.
        switch (this.kind) {
            case 0:
                return ContextMenu_androidKt.h((I_2) this.target, (TextFieldSelectionState) obj, (TextContextMenuItems) obj2);
            default:
                return SavedStateHandleSaverKt.b((Saver) this.target, (SaverScope) obj, (MutableState) obj2);
        }
    }
}
