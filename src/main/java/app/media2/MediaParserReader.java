/*
 * Asks the given MediaParser to advance through the supplied seekable input, letting any
 * IOException from advance reach the caller.
 */
package app.media2;

import android.media.MediaParser;
import android.media.MediaParser.SeekableInputReader;

import java.io.IOException;

public final class MediaParserReader {
    public static void advance(MediaParser mediaParser, SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }
}
