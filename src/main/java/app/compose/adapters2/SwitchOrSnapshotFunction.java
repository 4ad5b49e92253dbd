/*
 * Holds one g_2 delegate and, depending on kind, casts it to a_2 and calls SwitchKt.h with an
 * incoming Density, or casts it to l_2 and calls SnapshotKt.b with an incoming SnapshotIdSet.
 */
package app.compose.adapters2;

import Ab.g_2;

import Pb.a_2;
import Pb.l_2;

import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.unit.Density;

public final class SwitchOrSnapshotFunction implements l_2 {
    public final g_2 delegate;
    public final int kind;

    public SwitchOrSnapshotFunction(g_2 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // The delegate must implement the interface its kind needs. Otherwise the cast throws
        // ClassCastException when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return SwitchKt.h((a_2) this.delegate, (Density) p1);
            default:
                return SnapshotKt.b((l_2) this.delegate, (SnapshotIdSet) p1);
        }
    }
}
