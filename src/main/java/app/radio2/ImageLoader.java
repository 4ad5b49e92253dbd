/*
 * Loads images with Glide through the application context taken from App, in one of two ways. The
 * first draws the image straight into an ImageView and shows one resource both while loading and
 * after an error. The second loads a Bitmap and publishes it as artwork in media-session metadata,
 * whether the load succeeds or fails. The singleton holds no state of its own.
 */
package app.radio2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import one.way.moonphotoeditor.FMAppStartActivity.App;

import app.radio.ArtworkLoadListener;
import app.radio.MediaSessionController;
import app.radio.callback.ImageCallback;

public class ImageLoader {

  private static final ImageLoader ourInstance = new ImageLoader();

  private ImageLoader() {}

  public static ImageLoader getInstance() {
    return ourInstance;
  }

  public void displayImage(String uri, final int placeHolderBackgroundRes,
      final ImageView imageView) {
    // The application context ties the request to the app's lifecycle, so Glide does not cancel it
    // when an activity stops.
    Context context = App.getInstance().getApplicationContext();

    Glide
        .with(context)
        .load(uri)
        .apply(new RequestOptions().error(placeHolderBackgroundRes).placeholder(
            placeHolderBackgroundRes))
        .into(imageView);
  }

  /**
   * The callback must really be an ArtworkLoadListener carrying metadata and a session; any other
   * type throws ClassCastException inside Glide's callback.
   */
  public void displayImage(String urlString, final ImageCallback imageCallback) {
    Context context = App.getInstance().getApplicationContext();
    Glide
        .with(context)
        .asBitmap()
        .load(urlString)
        .into(new SimpleTarget<Bitmap>() {
          // On failure the metadata is still published, without artwork, so the session keeps
          // showing its text.
          @Override public void onLoadFailed(Drawable errorDrawable) {
            ArtworkLoadListener artworkListener = (ArtworkLoadListener) imageCallback;
            MediaMetadataCompat metadata = artworkListener.metadata;
            MediaSessionController session = artworkListener.session;
            try {
              // The same metadata goes to the controller and then to its MediaSession; if the
              // first call throws, the second is skipped and the error is only printed.
              session.updateMetadata(metadata);
              session.mediaSession.setMetadata(metadata);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // A null bitmap publishes nothing at all, unlike the failure path.
            if (resource != null) {
              ArtworkLoadListener artworkListener = (ArtworkLoadListener) imageCallback;
              MediaSessionController session = artworkListener.session;
              try {
                // The builder starts from a copy of the existing metadata and sets the same bitmap
                // under both the album-art key and the display-icon key.
                MediaMetadataCompat.Builder builder =
                    new MediaMetadataCompat.Builder(artworkListener.metadata);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, resource);
                MediaMetadataCompat metadata = builder.build();
                session.updateMetadata(metadata);
                session.mediaSession.setMetadata(metadata);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }
        });
  }
}
