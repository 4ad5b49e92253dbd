/*
 * Turns one of four no-argument calls on a captured object into a Function0, with kind choosing
 * which call is made and how target is cast.
 */
package app.compose.text;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NullaryDispatcher implements Function0 {
    // Selects which of the wrapped calls invoke() performs.
    public final int kind;
    public final Object target;

    public NullaryDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 2 pick a specific call. Every other value, negative ones included, falls to
        // the default and requires target to be a ViewModelStoreOwner, so a mismatched kind and
        // target throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TextLinkScope.d((IntRect) this.target);
            case 1:
                return ModalBottomSheetState.c((Density) this.target);
            case 2:
                return ComposerImpl.d((ComposerImpl) this.target);
            default:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
        }
    }
}
