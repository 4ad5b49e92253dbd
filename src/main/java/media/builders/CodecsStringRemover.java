/*
 * Deletes the "codecs-string" entry from the caller's MediaFormat in place.
 */
package media.builders;

import android.media.MediaFormat;

public final class CodecsStringRemover {
    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }
}
