/*
 * Zero-argument function over one target: kind 0 returns BasicTextFieldKt.g of a
 * TextFieldSelectionState, and any other kind returns TextFieldDecoratorModifierNode.n of a node.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class SwitchableAction implements Function0 {
    private final Object target;

    public SwitchableAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextFieldKt.g((TextFieldSelectionState) this.target);
            default:
                // Every nonzero kind reaches this branch, so the target must be a
                // TextFieldDecoratorModifierNode.
                return TextFieldDecoratorModifierNode.n((TextFieldDecoratorModifierNode) this.target);
        }
    }

    private final int kind;
}
