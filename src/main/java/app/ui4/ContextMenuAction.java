/*
 * Holds a target and a kind. For kind 0, invoke applies a context menu builder step with the
 * argument. For any other kind, it passes the argument, unboxed as a long, to a snapshot long
 * state.
 */
package app.ui4;

import Pb.l_2;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public final class ContextMenuAction implements l_2 {
    public final int kind;
    public final Object target;

    public ContextMenuAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TextContextMenuModifierKt.b((TextContextMenuBuilderScope) this.target, (l_2) obj);
            default:
                // Unboxing a null argument here throws NullPointerException.
                long longValue = ((Long) obj).longValue();
                return SnapshotMutableLongStateImpl.b((SnapshotMutableLongStateImpl) this.target, longValue);
        }
    }
}
