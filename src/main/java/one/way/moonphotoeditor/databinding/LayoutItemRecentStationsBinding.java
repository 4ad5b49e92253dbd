/*
 * Gives typed access to the views of the recent-stations row layout. Both inflate methods end in
 * bind. bind looks up four children by id, wraps the root as both rootView and parent, and passes
 * all seven views to the constructor. The first child not found stops binding with an exception
 * that names its id.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class LayoutItemRecentStationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteIb;

  /**
   * Same object as rootView, because bind casts the root and passes it for both fields.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView stationGenreTv;

  @NonNull
  public final ImageView stationIconIv;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView stationRegionTv;

  /**
   * Several parameters share a type and their order differs from the fields, so a reordered call
   * still compiles but wires the wrong views. bind passes favoriteIb, then stationIconIv, then the
   * root twice.
   */
  public LayoutItemRecentStationsBinding(@NonNull ImageView favoriteIb,
      @NonNull ImageView stationIconIv, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull TextView stationGenreTv,
      @NonNull TextView stationNameTv, @NonNull TextView stationRegionTv) {
    this.rootView = rootView;
    this.favoriteIb = favoriteIb;
    this.parent = parent;
    this.stationGenreTv = stationGenreTv;
    this.stationIconIv = stationIconIv;
    this.stationNameTv = stationNameTv;
    this.stationRegionTv = stationRegionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches the root itself.
    // Attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_recent_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentStationsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.favorite_ib;
      ImageView favoriteIb = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIb == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.station_genre_tv;
      TextView stationGenreTv = ViewBindings.findChildViewById(rootView, id);
      if (stationGenreTv == null) {
        break missingId;
      }

      id = R.id.station_icon_iv;
      ImageView stationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stationIconIv == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.station_region_tv;
      TextView stationRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (stationRegionTv == null) {
        break missingId;
      }

      return new LayoutItemRecentStationsBinding(favoriteIb, stationIconIv,
          (RelativeLayout) rootView, parent, stationGenreTv, stationNameTv, stationRegionTv);
    }
    // For example, with station_genre_tv absent, id holds R.id.station_genre_tv and the message
    // ends in "<package>:id/station_genre_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
