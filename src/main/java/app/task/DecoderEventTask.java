/*
 * Runnable that defers one of two static calls picked by kind. Kind 0 passes a format and a
 * decoder reuse evaluation to a method of the Media3 audio event dispatcher. Any other kind passes
 * a query and a program to a method of Room's QueryInterceptorDatabase. run casts its three stored
 * objects, so each kind must be built with payloads of the matching types.
 */
package app.task;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// Runs one of several deferred calls, chosen by kind.
public final class DecoderEventTask implements Runnable {
    public final int kind;
    public final Object first, second, third;

    /**
     * The kind comes after the three payloads, unlike the two-payload tasks that take it first.
     */
    public DecoderEventTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            default:
                QueryInterceptorDatabase.t((QueryInterceptorDatabase) this.first, (SupportSQLiteQuery) this.second, (QueryInterceptorProgram) this.third);
                return;
        }
    }
}
