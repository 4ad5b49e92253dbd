/*
 * Sets MediaParser's exposeChunkIndexAsMediaFormat parameter to true on the given parser instance.
 */
package app.mediaparser;

import android.media.MediaParser;

public final class ChunkIndexConfig {

    public static void exposeChunkIndexAsMediaFormat(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }
}
