/*
 * Compares objects in one of two ways, chosen by kind. Kind 0 delegates to
 * SlowMotionData.Segment.b. Any other kind orders TimestampedSample objects by ascending
 * timestamp. Arguments of the wrong type throw ClassCastException.
 */
package app.util.comparators;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import media.TimestampedSample;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    // Selects which comparison compare() applies.
    public final int kind;

    public SortComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return SlowMotionData.Segment.b((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            default: {
                TimestampedSample sample = (TimestampedSample) obj;
                TimestampedSample sample2 = (TimestampedSample) obj2;
                // Long.compare avoids the overflow that subtracting two large timestamps could
                // cause.
                return Long.compare(sample.timestamp, sample2.timestamp);
            }
        }
    }
}
