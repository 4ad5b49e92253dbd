/*
 * Function0 with no captured state that returns TextLinkScope.i for variant 0 and TransitionKt.d
 * for any other variant.
 */
package app.compose.text;

import functions.Function0;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextLinkScope;

public final class SupplierFactory implements Function0 {
    public final int variant;

    public SupplierFactory(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return TextLinkScope.i();
            default:
                // Every variant other than 0, negatives included, takes this branch.
                return TransitionKt.d();
        }
    }
}
