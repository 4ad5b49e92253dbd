/*
 * Gives typed access to the radiofm_end layout: a RelativeLayout root holding the LinearLayout
 * llAdContainer and four TextViews named no, privacypolicy, txtRate5Star and yes. bind looks up
 * the five children by id in that order and throws on the first missing one, naming its id. Both
 * inflate methods end in bind.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class RadiofmEndBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView txtRate5Star;

  @NonNull
  public final TextView yes;

  /**
   * Four parameters share the TextView type, so callers other than bind must keep this order or
   * the views are silently swapped.
   */
  public RadiofmEndBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdContainer,
      @NonNull TextView no, @NonNull TextView privacypolicy, @NonNull TextView txtRate5Star,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.llAdContainer = llAdContainer;
    this.no = no;
    this.privacypolicy = privacypolicy;
    this.txtRate5Star = txtRate5Star;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiofmEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created with no parent layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiofmEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.radiofm_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiofmEndBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the first absent view's id to the
    // error below.
    missingId: {
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.txtRate5Star;
      TextView txtRate5Star = ViewBindings.findChildViewById(rootView, id);
      if (txtRate5Star == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new RadiofmEndBinding((RelativeLayout) rootView, llAdContainer, no, privacypolicy,
          txtRate5Star, yes);
    }
    // For example, with txtRate5Star absent, the message ends in "<package>:id/txtRate5Star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
