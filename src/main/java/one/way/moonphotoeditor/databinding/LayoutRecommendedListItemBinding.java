/*
 * Gives typed access to the recommended list item layout, a RelativeLayout root holding two
 * ImageViews and three TextViews. bind resolves those five children by id, then wraps the root as
 * both rootView and parent and passes all seven views to the constructor. The first child not
 * found stops binding with an exception that names it. Both inflate methods end in bind.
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

public final class LayoutRecommendedListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteIb;

  @NonNull
  public final TextView idCountryStationCountTv;

  @NonNull
  public final TextView idCustomLayoutStationCountry;

  @NonNull
  public final ImageView idGenreIconIv;

  @NonNull
  public final TextView idGenreNameTv;

  /**
   * Same object as rootView, because bind casts the root and passes it for both fields.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Two ImageViews, two RelativeLayouts and three TextViews share types, so arguments must follow
   * this exact order. A swap still compiles but binds the wrong views.
   */
  public LayoutRecommendedListItemBinding(@NonNull ImageView favoriteIb,
      @NonNull ImageView idGenreIconIv, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent, @NonNull TextView idCountryStationCountTv,
      @NonNull TextView idCustomLayoutStationCountry, @NonNull TextView idGenreNameTv) {
    this.rootView = rootView;
    this.favoriteIb = favoriteIb;
    this.idCountryStationCountTv = idCountryStationCountTv;
    this.idCustomLayoutStationCountry = idCustomLayoutStationCountry;
    this.idGenreIconIv = idGenreIconIv;
    this.idGenreNameTv = idGenreNameTv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent. The
    // explicit addView below attaches it when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_recommended_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is set before each one, so a break reports exactly the
    // first missing view.
    missingId: {
      id = R.id.favorite_ib;
      ImageView favoriteIb = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIb == null) {
        break missingId;
      }

      id = R.id.id_country_station_count_tv;
      TextView idCountryStationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryStationCountTv == null) {
        break missingId;
      }

      id = R.id.id_custom_layout_station_country;
      TextView idCustomLayoutStationCountry = ViewBindings.findChildViewById(rootView, id);
      if (idCustomLayoutStationCountry == null) {
        break missingId;
      }

      id = R.id.id_genre_icon_iv;
      ImageView idGenreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (idGenreIconIv == null) {
        break missingId;
      }

      id = R.id.id_genre_name_tv;
      TextView idGenreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idGenreNameTv == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded, so missing children are
      // reported before a wrong root type raises ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new LayoutRecommendedListItemBinding(favoriteIb, idGenreIconIv,
          (RelativeLayout) rootView, parent, idCountryStationCountTv, idCustomLayoutStationCountry,
          idGenreNameTv);
    }
    // For example, a missing id_genre_icon_iv gives "Missing required view with ID:
    // <package>:id/id_genre_icon_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
