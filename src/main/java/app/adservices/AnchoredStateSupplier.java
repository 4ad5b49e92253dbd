/*
 * Defers one static call on a stored target until invoke() runs, and the kind code picks whether
 * the target goes to a CoreTextFieldSemanticsModifierNode helper or to an AnchoredDraggableState
 * helper.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material.AnchoredDraggableState;

public final class AnchoredStateSupplier implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public AnchoredStateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.g((CoreTextFieldSemanticsModifierNode) target);
            default:
                // Every kind other than 0 lands here, so a target of any other type throws
                // ClassCastException.
                return AnchoredDraggableState.c((AnchoredDraggableState) target);
        }
    }
}
