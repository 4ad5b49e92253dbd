/*
 * Adapts WindowInsetsSizeKt.b to the two-argument p shape, casting the first argument to
 * WindowInsets and the second to Density.
 */
package app.ui;

import Pb.p;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.ui.unit.Density;

public final class InsetsSizeFunction implements p {
    @Override
    public final Object invoke(Object insets, Object density) {
        return WindowInsetsSizeKt.b((WindowInsets) insets, (Density) density);
    }
}
