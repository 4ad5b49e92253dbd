/*
 * Loads images by URL through Glide on the application context. A load goes either straight into
 * an ImageView, with one resource used as both placeholder and error image, or as a Bitmap handed
 * to an ImageCallback. A single eagerly created instance is reached through getInstance, and the
 * private constructor keeps it the only one.
 */
package one.way.moonphotoeditor.remote.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import one.way.moonphotoeditor.AppApplication;
import one.way.moonphotoeditor.remote.interfaces.ImageCallback;

public class ImageHelper {
    private ImageHelper() {
    }

    public void displayImage(String imgUrl, int placeholder, ImageView iv) {
        Glide.with(AppApplication.getInstance().getApplicationContext())
                .load(imgUrl).apply(new RequestOptions().error(placeholder).placeholder(placeholder))
                .into(iv);
    }

    /**
     * The load is bound to the application context rather than a screen, so it is not cancelled
     * when a screen goes away. A null callback means the results are dropped.
     */
    public void displayImage(String imgUrl, final ImageCallback callback) {
        Glide.with(AppApplication.getInstance().getApplicationContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null)
                    callback.onBitmapFailed(errorDrawable);
            }

            // A cleared load is also reported through onBitmapFailed, so the callback cannot tell
            // a clear from a failure.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (callback != null)
                    callback.onBitmapFailed(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null)
                    callback.onBitmapLoaded(resource);
            }
        });
    }

    private static final ImageHelper ourInstance = new ImageHelper();

    public static ImageHelper getInstance() {
        return ourInstance;
    }
}
