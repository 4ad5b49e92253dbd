/*
 * Gives typed access to the playlist_view layout, a MaterialCardView root with a delete button, an
 * image and a name label. bind finds the three children by id in that order and throws on the
 * first one absent. Both inflate methods inflate the layout and then call bind.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import one.way.moonphotoeditor.R;

public final class PlaylistViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageButton playlistDeleteBtn;

  /**
   * bind assigns the lookup result to this type, so a view of another class under playlistImg
   * fails with ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView playlistImg;

  @NonNull
  public final TextView playlistName;

  public PlaylistViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton playlistDeleteBtn, @NonNull ShapeableImageView playlistImg,
      @NonNull TextView playlistName) {
    this.rootView = rootView;
    this.playlistDeleteBtn = playlistDeleteBtn;
    this.playlistImg = playlistImg;
    this.playlistName = playlistName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is the separate addView step,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.playlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error below, with id
    // set to the missing view.
    missingId: {
      id = R.id.playlistDeleteBtn;
      ImageButton playlistDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistDeleteBtn == null) {
        break missingId;
      }

      id = R.id.playlistImg;
      ShapeableImageView playlistImg = ViewBindings.findChildViewById(rootView, id);
      if (playlistImg == null) {
        break missingId;
      }

      id = R.id.playlistName;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new PlaylistViewBinding((MaterialCardView) rootView, playlistDeleteBtn, playlistImg,
          playlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
