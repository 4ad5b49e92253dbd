/*
 * Holds typed references to the nine views of the activity_affil_int_ad layout: the root
 * RelativeLayout and eight required children. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated instance or throws naming the first id it could not find. Every field is final
 * and set once in the constructor, so a binding never changes after creation.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class ActivityAffilIntAdBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind casts the view it is given
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbanner;

  @NonNull
  public final ImageView ivlogo;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final LinearLayout rlbottom;

  @NonNull
  public final TextView tvappname;

  @NonNull
  public final TextView tvclose;

  @NonNull
  public final TextView tvdesc;

  @NonNull
  public final TextView tvinstall;

  /**
   * Stores the views without checking them; only bind ensures that each one was actually found
   * under the root.
   */
  public ActivityAffilIntAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivbanner,
      @NonNull ImageView ivlogo, @NonNull LinearLayout lltop, @NonNull LinearLayout rlbottom,
      @NonNull TextView tvappname, @NonNull TextView tvclose, @NonNull TextView tvdesc,
      @NonNull TextView tvinstall) {
    this.rootView = rootView;
    this.ivbanner = ivbanner;
    this.ivlogo = ivlogo;
    this.lltop = lltop;
    this.rlbottom = rlbottom;
    this.tvappname = tvappname;
    this.tvclose = tvclose;
    this.tvdesc = tvdesc;
    this.tvinstall = tvinstall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffilIntAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffilIntAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done explicitly below, and that path needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_affil_int_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAffilIntAdBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivbanner;
      ImageView ivbanner = ViewBindings.findChildViewById(rootView, id);
      if (ivbanner == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      ImageView ivlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.rlbottom;
      LinearLayout rlbottom = ViewBindings.findChildViewById(rootView, id);
      if (rlbottom == null) {
        break missingId;
      }

      id = R.id.tvappname;
      TextView tvappname = ViewBindings.findChildViewById(rootView, id);
      if (tvappname == null) {
        break missingId;
      }

      id = R.id.tvclose;
      TextView tvclose = ViewBindings.findChildViewById(rootView, id);
      if (tvclose == null) {
        break missingId;
      }

      id = R.id.tvdesc;
      TextView tvdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesc == null) {
        break missingId;
      }

      id = R.id.tvinstall;
      TextView tvinstall = ViewBindings.findChildViewById(rootView, id);
      if (tvinstall == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAffilIntAdBinding((RelativeLayout) rootView, ivbanner, ivlogo, lltop,
          rlbottom, tvappname, tvclose, tvdesc, tvinstall);
    }
    // Each failed check breaks out before id is reassigned, so id holds the first missing id. For
    // example, if ivbanner is present but tvclose is missing, id is R.id.tvclose, and tvdesc and
    // tvinstall are never looked up. getResourceName turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
