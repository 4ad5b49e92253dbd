/*
 * Binds the activity_playlist_details layout to typed, final fields, rooted at a ConstraintLayout.
 * Inflation creates the tree and defers to bind, which finds eight required children by id in a
 * fixed order. It builds the instance only when none is missing; otherwise it throws with the name
 * of the first one absent.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import one.way.moonphotoeditor.R;

public final class ActivityPlaylistDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtnPD;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutDetails;

  @NonNull
  public final TextView moreInfoPD;

  @NonNull
  public final RecyclerView playlistDetailsRV;

  @NonNull
  public final ShapeableImageView playlistImgPD;

  @NonNull
  public final TextView removeAllPD;

  @NonNull
  public final ExtendedFloatingActionButton shuffleBtnPD;

  /**
   * Plain assignment with no validation; only bind makes sure the arguments are present and belong
   * to one tree.
   */
  public ActivityPlaylistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBtnPD, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutDetails, @NonNull TextView moreInfoPD,
      @NonNull RecyclerView playlistDetailsRV, @NonNull ShapeableImageView playlistImgPD,
      @NonNull TextView removeAllPD, @NonNull ExtendedFloatingActionButton shuffleBtnPD) {
    this.rootView = rootView;
    this.addBtnPD = addBtnPD;
    this.linearLayout = linearLayout;
    this.linearLayoutDetails = linearLayoutDetails;
    this.moreInfoPD = moreInfoPD;
    this.playlistDetailsRV = playlistDetailsRV;
    this.playlistImgPD = playlistImgPD;
    this.removeAllPD = removeAllPD;
    this.shuffleBtnPD = shuffleBtnPD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root pointing at the layout's own
    // top view, even when a parent is attached.
    View root = inflater.inflate(R.layout.activity_playlist_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error path
    // with id still set to the failing lookup, for example R.id.moreInfoPD if that is the first
    // absent view.
    missingId: {
      id = R.id.addBtnPD;
      TextView addBtnPD = ViewBindings.findChildViewById(rootView, id);
      if (addBtnPD == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutDetails;
      LinearLayout linearLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetails == null) {
        break missingId;
      }

      id = R.id.moreInfoPD;
      TextView moreInfoPD = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoPD == null) {
        break missingId;
      }

      id = R.id.playlistDetailsRV;
      RecyclerView playlistDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailsRV == null) {
        break missingId;
      }

      id = R.id.playlistImgPD;
      ShapeableImageView playlistImgPD = ViewBindings.findChildViewById(rootView, id);
      if (playlistImgPD == null) {
        break missingId;
      }

      id = R.id.removeAllPD;
      TextView removeAllPD = ViewBindings.findChildViewById(rootView, id);
      if (removeAllPD == null) {
        break missingId;
      }

      id = R.id.shuffleBtnPD;
      ExtendedFloatingActionButton shuffleBtnPD = ViewBindings.findChildViewById(rootView, id);
      if (shuffleBtnPD == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views, so shuffleBtnPD and the rest are
      // non-null.
      return new ActivityPlaylistDetailsBinding((ConstraintLayout) rootView, addBtnPD,
          linearLayout, linearLayoutDetails, moreInfoPD, playlistDetailsRV, playlistImgPD,
          removeAllPD, shuffleBtnPD);
    }
    // The message carries the resource's full name, so the failing id can be read without mapping
    // numbers back to names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
