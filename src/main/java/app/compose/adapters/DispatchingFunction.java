/*
 * One-argument function whose kind, fixed at construction, chooses which library call receives the
 * stored target and the argument. Kinds 0 and 1 match exactly, and every other value takes the
 * default branch.
 */
package app.compose.adapters;

import Pb.p;

import androidx.compose.foundation.lazy.LazyListCacheWindowScope;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.ui.unit.Density;

public final class DispatchingFunction implements Pb.l_2 {
    public final int kind;
    public final Object target;

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each instance always follows one branch. The argument is cast to that branch's type, so
        // a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return LazyListCacheWindowScope.a((p) this.target, (LazyListPrefetchResultScope) obj);
            case 1:
                // Unboxes the Float argument; a null argument throws NullPointerException here.
                float floatValue = ((Float) obj).floatValue();
                return BottomDrawerState.b((Density) this.target, floatValue);
            default:
                return MovableContentState.a((MovableContentState) this.target, (MovableContentStateReference) obj);
        }
    }
}
