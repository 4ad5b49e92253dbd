/*
 * Runs a body chosen by kind. Kind 0 passes a CollectionBase target and the argument to its
 * describe helper. Any other kind passes a Placeable target and a placement scope to a lazy layout
 * helper.
 */
package util.functions;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.ui.layout.Placeable;

import functions.Function1;

// One class for several one-argument lambdas; kind selects the body run on target.
public final class OneArgFunction implements Function1 {
    public final Object target;
    public final int kind;

    public OneArgFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object a) {
        // Any kind other than 0 takes the default branch, even though that branch is listed first.
        switch(kind) {
            default: return LazyLayoutBeyondBoundsModifierNode.a((Placeable) target, (Placeable.PlacementScope) a);
            case 0:  return CollectionBase.describe((CollectionBase) target, a);
        }
    }
}
