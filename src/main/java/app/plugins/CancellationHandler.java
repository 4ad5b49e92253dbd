/*
 * A one-argument function chosen by kind. Kind 0 calls cancel(null) on its R0_2 target and ignores
 * the argument. Kind 1 hands a Placeable and the given placement scope to a
 * TextFieldTextLayoutModifierNode helper. Other kinds pass a String target and a semantics
 * receiver to SliderKt.
 */
package app.plugins;

import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.material.SliderKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import ld.R0_2;

public final class CancellationHandler implements Pb.l_2 {
    public final int kind;
    public final Object target;

    public CancellationHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    ((R0_2) target).cancel(null);
                    // Kind 0 returns the shared Ab.H_2.a value rather than any result from the
                    // cancellation.
                    return Ab.H_2.a;
                }
            case 1:
                return TextFieldTextLayoutModifierNode.a((Placeable) target, (Placeable.PlacementScope) o);
            default:
                return SliderKt.e((String) target, (SemanticsPropertyReceiver) o);
        }
    }
}
