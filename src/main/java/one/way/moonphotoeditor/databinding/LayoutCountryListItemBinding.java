/*
 * Binds the layout_country_list_item layout, a LinearLayout root with a CircleImageView and two
 * TextViews, to final fields. The inflate overloads create the view tree and hand the root to
 * bind. bind looks up the image and the two texts by id in order and returns an instance only when
 * all three exist; the first missing one is reported by resource name in a NullPointerException.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import one.way.moonphotoeditor.R;

public final class LayoutCountryListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view with this id must be an instance of that class or the
   * lookup assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView idCountryFlagIv;

  @NonNull
  public final TextView idCountryNameTv;

  @NonNull
  public final TextView idCountryStationCountTv;

  /**
   * Assigns the views without validation; callers that skip bind must pass the right instances
   * themselves.
   */
  public LayoutCountryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView idCountryFlagIv, @NonNull TextView idCountryNameTv,
      @NonNull TextView idCountryStationCountTv) {
    this.rootView = rootView;
    this.idCountryFlagIv = idCountryFlagIv;
    this.idCountryNameTv = idCountryNameTv;
    this.idCountryStationCountTv = idCountryStationCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's XML layout params are not applied and the
    // caller must attach the view if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent;
    // attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The flag image is checked first, then name, then station count; only the first failure is
      // reported even if later views are also absent.
      id = R.id.id_country_flag_iv;
      CircleImageView idCountryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryFlagIv == null) {
        break missingId;
      }

      id = R.id.id_country_name_tv;
      TextView idCountryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryNameTv == null) {
        break missingId;
      }

      id = R.id.id_country_station_count_tv;
      TextView idCountryStationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryStationCountTv == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCountryListItemBinding((LinearLayout) rootView, idCountryFlagIv,
          idCountryNameTv, idCountryStationCountTv);
    }
    // For example, if id_country_name_tv is absent, id still equals R.id.id_country_name_tv and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
