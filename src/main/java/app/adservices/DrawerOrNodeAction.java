/*
 * Holds a target and a kind code for a deferred call. Kind 0 hands the target, as a
 * TextFieldDecoratorModifierNode, to a static helper, and any other kind passes it to DrawerKt as
 * a no-argument function.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.material.DrawerKt;

public final class DrawerOrNodeAction implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public DrawerOrNodeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TextFieldDecoratorModifierNode.g((TextFieldDecoratorModifierNode) target);
            default:
                return DrawerKt.l((Pb.a_2) target);
        }
    }
}
