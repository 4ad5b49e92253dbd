/*
 * Function0 that passes one captured object to a fixed call chosen by the variant. Variant 0
 * expects a SelectionRegistrar, variant 1 a TextFieldDecoratorModifierNode, and any other variant
 * a Function0 that is handed to DrawerKt.h.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.material.DrawerKt;

public final class ContentSupplier implements Function0 {
    public final int variant;
    /**
     * Its runtime type must match the variant, or invoke throws ClassCastException.
     */
    public final Object captured;

    public ContentSupplier(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BasicTextKt.k((SelectionRegistrar) captured);
            case 1:
                return TextFieldDecoratorModifierNode.o((TextFieldDecoratorModifierNode) captured);
            default:
                // The fallback for every variant other than 0 and 1.
                return DrawerKt.h((Function0) captured);
        }
    }
}
