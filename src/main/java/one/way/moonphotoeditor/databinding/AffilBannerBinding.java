/*
 * Binds the affil_banner layout, exposing its root LinearLayout and a single required ImageView.
 * The inflate overloads end in bind. bind either finds ad_app_icon and builds the binding, or
 * throws with that ID's resource name.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class AffilBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  public AffilBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView adAppIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffilBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffilBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. When attachToParent is true, the
    // view is added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.affil_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffilBannerBinding bind(@NonNull View rootView) {
    // With only one lookup, the only ID a failure can report is ad_app_icon.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AffilBannerBinding((LinearLayout) rootView, adAppIcon);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
