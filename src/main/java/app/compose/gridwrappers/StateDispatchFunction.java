/*
 * Uses a stored target whose type depends on the selector. Selector 0 reads it as a LazyGridState
 * with a float argument, 1 as a TextDragObserver with a PointerInputChange, and any other value as
 * an l_2 callback that receives the Throwable.
 */
package app.compose.gridwrappers;

import Pb.l_2;

import Qb.r_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class StateDispatchFunction implements l_2 {

    public final int selector;
    public final Object target;

    public StateDispatchFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Unboxing the Float throws NullPointerException for a null p0.
                float value = (Float) p0;
                return LazyGridState.d((LazyGridState) target, value);
            }
            case 1: {
                PointerInputChange it = (PointerInputChange) p0;
                return SelectionGesturesKt.e((TextDragObserver) target, it);
            }
            default: {
                Throwable e = (Throwable) p0;
                r_2.g(e, "e");
                l_2 callback = (l_2) target;
                // A null target skips the callback. The branch returns true whether or not the
                // callback ran.
                if (callback != null) {
                    callback.invoke((Exception) e);
                }
                return true;
            }
        }
    }
}
