/*
 * Holds the mutable state of a timestamp search over transport stream data: a scratch buffer,
 * progress flags, and first, last and maximum timestamps that all start unset.
 */
package media.ts;

import util.ByteArrays;
import util.ByteBuffer;
import util.PtsAdjuster;

import extractor.TsExtractorInput;

@Deprecated
public final class TsSearchState {
    public final ByteBuffer buffer = new ByteBuffer();
    public boolean pendingFlush;
    public boolean seenEnd;
    public boolean seenStart;
    /**
     * -9223372036854775807 is the sentinel that TsSeekMap also compares against to mean "no
     * timestamp".
     */
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long maxTimestamp = -9223372036854775807L;
    public final PtsAdjuster timestampAdjuster = new PtsAdjuster(0L);

    /**
     * Drops buffered bytes by wrapping the shared empty array, marks a flush as pending, and
     * rewinds the input's peek offset to 0.
     */
    public final void reset(TsExtractorInput tsExtractorInput) {
        byte[] empty = ByteArrays.EMPTY;
        this.buffer.wrap(empty, empty.length);
        this.pendingFlush = true;
        tsExtractorInput.peekOffset = 0;
    }
}
