/*
 * Supplies the timestamp-search step for seeking in a transport stream. TsSeekMap only forwards
 * its bounds, timestamps and track id to TsSeeker. For each probe, TsTimestampSearcher peeks a
 * window of input and walks it in 188-byte packets. It converts each clock reference for the track
 * through the shared PtsAdjuster and returns a TsSeekResult that places the target before, inside
 * or after the window. onSeekFinished releases the scratch buffer once a seek ends.
 */
package media.ts;

import java.io.IOException;

import util.ByteArrays;
import util.ByteBuffer;
import util.PtsAdjuster;

import extractor.TsExtractorInput;
import extractor.TsSeeker;

@Deprecated
public final class TsSeekMap extends TsSeeker {
    public TsSeekMap(TsSeeker.TsSeekerDataSource tsSeekerDataSource, TsSeeker.TsSeekerTimestampSearch tsSeekerTimestampSearch, long dataEnd, long dataSize, long dataStart, long minTimestamp, long maxTimestamp, int trackId) {
        super(tsSeekerDataSource, tsSeekerTimestampSearch, dataEnd, dataSize, dataStart, minTimestamp, maxTimestamp, trackId);
    }

    public static final class TsTimestampSearcher implements TsSeeker.TsSeekerTimestampSearch {
        public final PtsAdjuster timestampAdjuster;
        public final ByteBuffer buffer = new ByteBuffer();
        public final int trackId;

        public TsTimestampSearcher(int i, PtsAdjuster timestampAdjuster) {
            this.trackId = i;
            this.timestampAdjuster = timestampAdjuster;
        }

        @Override
        public void onSeekFinished() {
            byte[] empty = ByteArrays.EMPTY;
            this.buffer.wrap(empty, empty.length);
        }

        @Override
        public TsSeekResult searchForTimestamp(TsExtractorInput tsExtractorInput, long targetTimeUs) throws IOException {
            long startPosition = tsExtractorInput.position;
            // Peeks at most 112800 bytes, which is 600 packets of 188 bytes, or fewer near the end
            // of input.
            long bytesToSearch = Math.min(112800, tsExtractorInput.length - startPosition);
            ByteBuffer byteBuffer = this.buffer;
            byteBuffer.reset((int) bytesToSearch);
            tsExtractorInput.peekFully(byteBuffer.data, 0, (int) bytesToSearch, false);
            int limit = byteBuffer.limit;
            // The values -1 and the sentinel mean that no whole packet and no clock reference have
            // been seen yet.
            long lastPacketEnd = -1;
            long lastPcrOffset = -1;
            long lastPcrTimeUs = -9223372036854775807L;
            // Scan 188-byte transport packets, each starting with the sync byte 0x47.
            while (byteBuffer.bytesLeft() >= 188) {
                byte[] data = byteBuffer.data;
                int packetStart = byteBuffer.position;
                // Skips bytes up to the next 0x47 sync byte. If no sync byte is found, packetEnd
                // passes the limit and the scan stops.
                while (packetStart < limit && data[packetStart] != 71) {
                    packetStart++;
                }
                int packetEnd = packetStart + 188;
                if (packetEnd > limit) {
                    break;
                }
                // A result equal to the sentinel means this packet carries no clock reference for
                // the track.
                long pcr = PcrReader.readPcr(byteBuffer, packetStart, this.trackId);
                if (pcr != -9223372036854775807L) {
                    long pcrTimeUs = this.timestampAdjuster.adjust(pcr);
                    // The target has been passed. If this is the first reference in the window,
                    // return type -1 with this time. Otherwise, return the offset of the previous
                    // reference packet.
                    if (pcrTimeUs > targetTimeUs) {
                        if (lastPcrTimeUs == -9223372036854775807L) {
                            return new TsSeeker.TsSeekResult(-1, pcrTimeUs, startPosition);
                        }
                        return new TsSeeker.TsSeekResult(0, -9223372036854775807L, startPosition + lastPcrOffset);
                    }
                    // Returns this packet if it is within 100000 of the target. For example, with
                    // a target of 500000 and a reference of 450000, 450000 + 100000 = 550000 >
                    // 500000, so the packet is returned.
                    if (100000 + pcrTimeUs > targetTimeUs) {
                        return new TsSeeker.TsSeekResult(0, -9223372036854775807L, startPosition + packetStart);
                    }
                    lastPcrOffset = packetStart;
                    lastPcrTimeUs = pcrTimeUs;
                }
                byteBuffer.setPosition(packetEnd);
                lastPacketEnd = packetEnd;
            }
            // Every reference read was below the target, so report type -2 with the last time and
            // the end of the last whole packet scanned.
            if (lastPcrTimeUs != -9223372036854775807L) {
                return new TsSeeker.TsSeekResult(-2, lastPcrTimeUs, startPosition + lastPacketEnd);
            }
            // The window held no clock reference for the track.
            return TsSeeker.TsSeekResult.NOT_FOUND;
        }
    }
}
