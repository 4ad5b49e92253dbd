/*
 * Packs a deferred call into a Runnable: four untyped slots are captured at construction and cast
 * in run to the types the branch chosen by kind needs. Kind 0 hands a media-source load event to
 * its dispatcher; any other kind forwards a consent-form error.
 */
package app.media2;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.k0_2;
import com.google.android.ump.FormError;

public final class MediaLoadEventTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind comes last here, after the four payloads.
     */
    public MediaLoadEventTask(Object obj, Object obj2, Object obj3, Object obj4, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.first,
                        (MediaSourceEventListener) this.second, (MediaSource.MediaPeriodId) this.third, (MediaLoadData) this.fourth);
                return;
            default:
                {
                    com.applovin.impl.privacy.cmp.a_2 manager = (com.applovin.impl.privacy.cmp.a_2) this.first;
                    FormError formError = (FormError) this.second;
                    // The argument order differs from the field order: the third and fourth slots
                    // go first, then the manager and the error.
                    com.applovin.impl.privacy.cmp.a_2.d((k0_2) this.third, (com.applovin.impl.privacy.cmp.a_2.a_3) this.fourth,
                            manager, formError);
                    return;
                }
        }
    }
}
