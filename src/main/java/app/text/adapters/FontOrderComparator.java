/*
 * Comparator whose kind selects the comparison: byte arrays through FontProviderHelperKt.a, jt
 * values through jt.a, Integers through DefaultTrackSelector.e, and otherwise p values through
 * LayoutIntrinsics.a.
 */
package app.text.adapters;

import Ab.p;

import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.compose.ui.text.googlefonts.FontProviderHelperKt;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;

import yads.jt;

public final class FontOrderComparator implements Comparator {
    public final int kind;

    public FontOrderComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both operands are cast to the kind's type, so mixing element types in one sorted
        // collection throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FontProviderHelperKt.a((byte[]) obj, (byte[]) obj2);
            case 1:
                return jt.a((jt) obj, (jt) obj2);
            case 2:
                return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            default:
                return LayoutIntrinsics.a((p) obj, (p) obj2);
        }
    }
}
