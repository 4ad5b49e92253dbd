/*
 * A no-argument supplier chosen by kind. Kind 0 forwards its CoreTextFieldSemanticsModifierNode
 * target to a static helper, and any other kind builds a PremiumState from fields a and c of its
 * target.
 */
package app.adservices;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import premium.PremiumState;

public final class PremiumSupplier implements Pb.a_2 {
    public final int kind;
    public final Object target;

    public PremiumSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.k((CoreTextFieldSemanticsModifierNode) this.target);
            default:
                {
                    com.zipoapps.premiumhelper.b_2 helper = (com.zipoapps.premiumhelper.b_2) this.target;
                    // A new PremiumState object is built on every call, so two calls never return
                    // the same instance.
                    return new PremiumState(helper.a, helper.c);
                }
        }
    }
}
