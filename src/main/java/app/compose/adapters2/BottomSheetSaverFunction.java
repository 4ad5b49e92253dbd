/*
 * Forwards a SaverScope and a BottomSheetState to BottomSheetState.Companion.a and returns the
 * result. It holds no state.
 */
package app.compose.adapters2;

import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.saveable.SaverScope;

public final class BottomSheetSaverFunction implements Pb.p {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return BottomSheetState.Companion.a((SaverScope) p1, (BottomSheetState) p2);
    }
}
