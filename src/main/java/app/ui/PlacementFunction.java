/*
 * Captures a Placeable and two offsets, then on each call hands them with the supplied placement
 * scope to the insets padding helper.
 */
package app.ui;

import Pb.l_2;

import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.ui.layout.Placeable;

public final class PlacementFunction implements l_2 {
    public final Placeable placeable;
    public final int offsetX;
    public final int  offsetY;

    public PlacementFunction(int offsetX, int offsetY, Placeable placeable) {
        this.placeable = placeable;
        this.offsetX = offsetX;
        this. offsetY =  offsetY;
    }

    @Override
    public final Object invoke( Object arg) {
        Placeable.PlacementScope scope =(Placeable.PlacementScope) arg;
        Placeable current = placeable;
        // The helper takes its arguments in the order x, placeable, y, scope, unlike the
        // constructor's x, y, placeable.
        return InsetsPaddingModifier.a(offsetX, current, offsetY,scope);
    }
}
