/*
 * Zero-argument factory with four branches keyed by kind, each reading the same stored target.
 * Kind 0 returns BasicTextFieldKt.a of a TextFieldSelectionState, and kind 1 builds a new
 * Holder.Handle. Kind 2 returns TextFieldDecoratorModifierNode.a of a node, and any other kind
 * returns BottomSheetState.a of a Density.
 */
package app.compose.text;

import holder.Holder;

import functions.Function0;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.ui.unit.Density;

public final class SwitchableFactory implements Function0 {
    private final Object target;

    public SwitchableFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.a((TextFieldSelectionState) this.target);
            case 1:
                // A fresh Holder.Handle is constructed on every invoke, so two calls yield
                // distinct objects around the same Holder.
                return new Holder.Handle((Holder) this.target);
            case 2:
                return TextFieldDecoratorModifierNode.a((TextFieldDecoratorModifierNode) this.target);
            default:
                return BottomSheetState.a((Density) this.target);
        }
    }

    private final int kind;
}
