/*
 * Defers one of four single-target static calls on yads.jm, ContentLoadingProgressBar,
 * AndroidContentCaptureManager and room's AutoCloser. The kind decides which cast and method run()
 * uses. Because the object is stored untyped, it must be an instance of the class that matches its
 * kind.
 */
package app.dispatch2;

public final class CaptureRunnable implements java.lang.Runnable {
    // selects the action performed by run()
    public final int kind;
    public final java.lang.Object target;

    public CaptureRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.jm.a((yads.jm) this.target);
                return;
            case 1:
                androidx.core.widget.ContentLoadingProgressBar.c((androidx.core.widget.ContentLoadingProgressBar) this.target);
                return;
            case 2:
                androidx.compose.ui.contentcapture.AndroidContentCaptureManager.a((androidx.compose.ui.contentcapture.AndroidContentCaptureManager) this.target);
                return;
            // Kind 3, any larger value and any negative value land here.
            default:
                androidx.room.AutoCloser.b((androidx.room.AutoCloser) this.target);
                return;
        }
    }
}
