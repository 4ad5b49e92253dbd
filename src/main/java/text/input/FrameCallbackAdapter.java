/*
 * Adapts a Runnable to a Choreographer frame callback. When a frame fires, it passes the frame
 * time in nanoseconds and the stored runnable to a static helper.
 */
package text.input;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable callback;

    public FrameCallbackAdapter(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Runnable runnable = this.callback;
        TextInputServiceAndroid_androidKt.a(frameTimeNanos, runnable);
    }
}
