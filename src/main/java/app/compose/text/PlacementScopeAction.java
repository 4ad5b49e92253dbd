/*
 * Adapts CoreTextFieldKt$CoreTextField$5$1$1$2.a to Function1 by casting its single argument to
 * Placeable.PlacementScope and returning the call's result.
 */
package app.compose.text;

import functions.Function1;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$5$1$1$2;
import androidx.compose.ui.layout.Placeable;

public final class PlacementScopeAction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return CoreTextFieldKt$CoreTextField$5$1$1$2.a((Placeable.PlacementScope) obj);
    }
}
