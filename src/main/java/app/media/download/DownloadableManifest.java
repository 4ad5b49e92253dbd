/*
 * Holds a media manifest made of streams, each with its own format variants, segment start times
 * and a final segment duration, plus optional DRM initialisation data shared by the whole
 * manifest. All fields are final, so changes produce new objects. Stream.withFormats rebuilds one
 * stream around a different format array. copy uses it to build a reduced manifest: it sorts the
 * requested stream keys, groups them by the stream they point at, and keeps only the chosen
 * formats of each group. Manifest-level fields pass through to the copy unchanged.
 */
package app.media.download;

import A4.l_2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import L4.a_2;

import m4.M_2;

/**
 * Represents a stream manifest with multiple streams and their format variants.
 */
@Deprecated
public final class DownloadableManifest implements a_2 {

    public final int type;
    public final Stream[] streams;
    public final int formatsCount;
    public final long durationUs;
    public final long startTimeUs;
    public final boolean dynamic;
    public final int revision;

    @Nullable
    public final DrmInit drmInit;

    /**
     * Represents initialization data for DRM-protected streams.
     */
    public static final class DrmInit {

        public final UUID uuid;
        public final byte[] data;
        public final l_2[] schemeData;

        public DrmInit(UUID uuid, byte[] data, l_2[] schemeData) {
            this.uuid = uuid;
            this.data = data;
            this.schemeData = schemeData;
        }
    }

    /**
     * Represents a single stream of the manifest and its formats.
     */
    public static final class Stream {

        public final String name;
        public final int width;
        public final int height;
        public final int type;
        public final int itemCount;
        public final int sampleRate;
        public final int channelCount;
        public final String baseUrl;
        public final long startUs;
        public final M_2[] formats;
        public final String language;
        /**
         * Its size, not the length of segmentStartsUs, fixes itemCount, which segmentDurationUs
         * treats as the number of segments.
         */
        public final ArrayList adaptationSets;
        public final long[] segmentStartsUs;
        public final long lastDurationUs;

        @Nullable
        public final String codecs;
        public final String mimeType;

        /**
         * Creates a stream with the given parameters.
         */
        public Stream(String baseUrl, String language, int width, String mimeType, long startUs,
                      String name, int height, int type, int channelCount, int sampleRate,
                      @Nullable String codecs,
                      M_2[] formats,
                      ArrayList adaptationSets,
                      long[] segmentStartsUs, long lastDurationUs) {
            this.baseUrl = baseUrl;
            this.width = width;
            this.height = height;
            this.type = type;
            this.startUs = startUs;
            this.language = language;
            this.mimeType = mimeType;
            this.name = name;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.codecs = codecs;
            this.formats = formats;
            this.adaptationSets = adaptationSets;
            this.segmentStartsUs = segmentStartsUs;
            this.lastDurationUs = lastDurationUs;
            // itemCount is set from the list passed in, so a stream rebuilt by withFormats gets
            // the same count as the stream it came from.
            itemCount = adaptationSets.size();
        }

        /**
         * Returns a new Stream with updated format list.
         */
        public Stream withFormats(M_2[] formats) {
            // Only the formats change; the same adaptationSets list and segmentStartsUs array
            // references are handed to the new stream.
            return new Stream(this.baseUrl, this.language, this.width, this.mimeType, this.startUs,
                    this.name, this.height, this.type, this.channelCount, this.sampleRate,
                    this.codecs, formats, this.adaptationSets,
                    this.segmentStartsUs, this.lastDurationUs);
        }

        /**
         * Calculates the duration of the segment at the specified index.
         */
        public long segmentDurationUs(int index) {
            // The last segment has no following start time, so its length comes from
            // lastDurationUs. Every other segment spans to the next start. With starts {0,
            // 2000000, 5000000} and itemCount 3, index 0 gives 2000000, index 1 gives 3000000 and
            // index 2 gives lastDurationUs.
            return (index == (itemCount - 1))
                    ? lastDurationUs
                    : (segmentStartsUs[(index + 1)] - segmentStartsUs[index]);
        }

        // Not meant to be called; always throws.
        public Stream() {
            throw null;
        }
    }

    public DownloadableManifest(int type, int formatsCount, long durationUs, long startTimeUs,
                                int revision, boolean dynamic, @Nullable DrmInit drmInit,
                                Stream[] streams) {
        this.type = type;
        this.formatsCount = formatsCount;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.revision = revision;
        this.dynamic = dynamic;
        this.drmInit = drmInit;
        this.streams = streams;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object copy(List keys) {
        // Sorting comes first because the loop starts a new stream only when the stream changes.
        // Keys for one stream that are not adjacent would split that stream into two entries.
        ArrayList<StreamKey> sortedKeys = new ArrayList(keys);
        Collections.sort(sortedKeys);
        ArrayList<Stream> copiedStreams = new ArrayList<>();

        Stream current = null;
        ArrayList<M_2> currentFormats = new ArrayList<>();
        for (int i = 0; i < sortedKeys.size(); i++) {
            StreamKey streamKey = (StreamKey) sortedKeys.get(i);
            Stream stream = streams[streamKey.c];
            // Streams are compared by reference. Keys pointing at streams 0, 0 and 1 flush stream
            // 0 with two formats when the third key arrives; stream 1 is added after the loop.
            if (stream != current && current != null) {
                copiedStreams.add(current.withFormats(
                        (M_2[]) currentFormats.toArray(new M_2[0])));
                currentFormats.clear();
            }
            current = stream;
            currentFormats.add(stream.formats[streamKey.d]);
        }

        // current is still null only when keys is empty; the copy then has no streams but keeps
        // all other fields.
        if ((current != null)) {
            copiedStreams.add(current.withFormats((M_2[]) currentFormats.toArray(new M_2[0])));
        }
        // formatsCount, timing, revision and drmInit are copied as they are and are not recomputed
        // from the kept formats.
        return new DownloadableManifest(type, formatsCount, durationUs, startTimeUs, revision,
                dynamic, drmInit,
                (Stream[]) copiedStreams.toArray(new Stream[0]));
    }
}
