/*
 * Binds the allsong_home_layout, exposing its root RelativeLayout, a ShapeableImageView and three
 * text views. bind looks up four children by ID and either builds the binding or throws, naming
 * the first missing ID. The root field is not looked up at all: it is the bound view itself, so
 * root and rootView always hold the same object.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import one.way.moonphotoeditor.R;

public final class AllsongHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageMV;

  /**
   * Same object as rootView. bind fills it by casting the root rather than searching children, so
   * it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView songAlbumMV;

  @NonNull
  public final TextView songDuration;

  @NonNull
  public final TextView songNameMV;

  public AllsongHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageMV, @NonNull RelativeLayout root,
      @NonNull TextView songAlbumMV, @NonNull TextView songDuration, @NonNull TextView songNameMV) {
    this.rootView = rootView;
    this.imageMV = imageMV;
    this.root = root;
    this.songAlbumMV = songAlbumMV;
    this.songDuration = songDuration;
    this.songNameMV = songNameMV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsongHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllsongHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. When attachToParent is true,
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.allsong_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllsongHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageMV, songAlbumMV, songDuration, songNameMV. For example, if
    // only songDuration is absent, the first two succeed and the message names songDuration.
    missingId: {
      id = R.id.imageMV;
      ShapeableImageView imageMV = ViewBindings.findChildViewById(rootView, id);
      if (imageMV == null) {
        break missingId;
      }

      // Comes from the root itself rather than from findChildViewById, so no null check or id
      // assignment is needed, and id still holds R.id.imageMV until the next lookup sets it.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.songAlbumMV;
      TextView songAlbumMV = ViewBindings.findChildViewById(rootView, id);
      if (songAlbumMV == null) {
        break missingId;
      }

      id = R.id.songDuration;
      TextView songDuration = ViewBindings.findChildViewById(rootView, id);
      if (songDuration == null) {
        break missingId;
      }

      id = R.id.songNameMV;
      TextView songNameMV = ViewBindings.findChildViewById(rootView, id);
      if (songNameMV == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts succeed or fail together, throwing
      // ClassCastException if the root is not a RelativeLayout.
      return new AllsongHomeLayoutBinding((RelativeLayout) rootView, imageMV, root, songAlbumMV,
          songDuration, songNameMV);
    }
    // Because each break follows its own id assignment, the name produced here is always that of
    // the failed lookup, never that of a cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
