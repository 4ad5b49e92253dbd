/*
 * Adapts WindowInsetsSizeKt.c to the three-argument q shape. The arguments must arrive as insets,
 * layout direction, then density, to pass the casts.
 */
package app.ui;

import Pb.q;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsWidthFunction implements q {
    @Override
    public final Object invoke(Object insets, Object layoutDirection, Object density) {
        return WindowInsetsSizeKt.c((WindowInsets) insets, (LayoutDirection) layoutDirection, (Density) density);
    }
}
