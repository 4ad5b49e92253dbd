/*
 * A placement callback that, given a PlacementScope, passes the stored kind, Placeable and offset
 * to MinimumInteractiveModifierNode.a.
 */
package app.compose.adapters2;

import Pb.l_2;

import androidx.compose.material.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

public final class MinimumInteractiveLayout implements l_2 {
    public final int kind;
    public final Placeable placeable;
    public final int offset;

    /**
     * The constructor order is kind, offset, placeable. The call takes kind, placeable, offset,
     * then the scope.
     */
    public MinimumInteractiveLayout(int kind, int offset, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
        return MinimumInteractiveModifierNode.a(this.kind, this.placeable, this.offset, placementScope);
    }
}
