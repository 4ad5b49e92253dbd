/*
 * Reports an asynchronous bitmap load's outcome: the bitmap, or an error drawable.
 */
package app.radio.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);
}
