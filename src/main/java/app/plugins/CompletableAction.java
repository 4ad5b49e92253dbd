/*
 * A no-argument action chosen by kind. Kind 0 calls complete() on its x0_2 target and returns
 * Ab.H_2.a, and any other kind returns a TextFieldDecoratorModifierNode helper's result for the
 * target.
 */
package app.plugins;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import ld.x0_2;

public final class CompletableAction implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public CompletableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((x0_2) target).complete();
                    return Ab.H_2.a;
                }
            default:
                return TextFieldDecoratorModifierNode.y((TextFieldDecoratorModifierNode) target);
        }
    }
}
