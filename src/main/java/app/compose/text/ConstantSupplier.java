/*
 * Function0 with no captured state: variant 0 returns the result of TextLinkScope.j, and any other
 * variant returns the shared unit value.
 */
package app.compose.text;

import base.UnitValue;

import functions.Function0;

import androidx.compose.foundation.text.TextLinkScope;

public final class ConstantSupplier implements Function0 {
    public final int variant;

    public ConstantSupplier(int variant) {
        this.variant = variant;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return TextLinkScope.j();
            default:
                // Every variant other than 0 yields the same singleton.
                return UnitValue.INSTANCE;
        }
    }
}
