/*
 * Orders media Formats by delegating the comparison to BaseTrackSelection. Both arguments must be
 * Format instances or the casts fail.
 */
package app.media3;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import java.util.Comparator;

public final class FormatComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return BaseTrackSelection.a((Format) obj, (Format) obj2);
    }
}
