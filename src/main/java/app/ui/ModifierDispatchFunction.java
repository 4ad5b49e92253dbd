/*
 * Picks one of four one-argument framework helpers by kind and casts the stored target to the type
 * that helper expects: padding values with inspector info, a Placeable with a placement scope, a
 * SelectionManager with a Long, or a DragGestureNode with a pointer change. A target of the wrong
 * type fails with ClassCastException when invoked, not when constructed.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;

public final class ModifierDispatchFunction implements l_2 {
    public final int kind;
    public final Object target;

    public ModifierDispatchFunction(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object invoke( Object arg) {
        switch (this.kind) {
            case 0:
                return PaddingKt.e((PaddingValues) this.target,(InspectorInfo) arg);
            case 1:
                return TextAnnotatedStringNode.b((Placeable) this.target,(Placeable.PlacementScope) arg);
            case 2:
                return SelectionManager.n((SelectionManager) this.target, ((Long)arg).longValue());
            default:
                return DragGestureNode.a((DragGestureNode) this.target,(PointerInputChange) arg);
        }
    }
}
