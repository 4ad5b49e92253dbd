/*
 * Exposes two no-argument calls through one Function0. Kind 0 passes target as a ContextMenuState
 * to ContextMenu_androidKt.d, and any other kind passes it as a MagnifierNode to MagnifierNode.a.
 */
package app.compose.text;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.ContextMenu_androidKt;

public final class StateDispatcher implements Function0 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;

    public StateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind takes the magnifier branch.
        switch (this.kind) {
            case 0:
                return ContextMenu_androidKt.d((ContextMenuState) this.target);
            default:
                return MagnifierNode.a((MagnifierNode) this.target);
        }
    }
}
