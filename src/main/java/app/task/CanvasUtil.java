/*
 * Static helper that records a bitmap on a RecordingCanvas with its top-left corner at (0, 0) and
 * no Paint.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;

public final class CanvasUtil {
    public static void drawBitmapAtOrigin(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }
}
