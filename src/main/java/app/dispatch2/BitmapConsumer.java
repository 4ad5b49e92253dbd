/*
 * Holds a listener and a source so that each delivered bitmap is passed to w31.a together with
 * both, in that order.
 */
package app.dispatch2;

import android.graphics.Bitmap;

import yads.s31;
import yads.t31;
import yads.w31;

public final class BitmapConsumer implements s31 {
    public final t31 listener;
    public final w31 source;

    public BitmapConsumer(t31 listener, w31 source) {
        this.listener = listener;
        this.source = source;
    }

    public final void a(Bitmap bitmap) {
        w31.a(this.listener, this.source, bitmap);
    }
}
