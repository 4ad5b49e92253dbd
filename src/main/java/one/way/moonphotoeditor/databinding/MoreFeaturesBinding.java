/*
 * Gives typed access to the more_features layout: a LinearLayout root with two MaterialButtons.
 * Both inflate methods end in bind, which finds the two buttons by id and throws, naming the id,
 * if either one is missing.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import one.way.moonphotoeditor.R;

public final class MoreFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton AddToPNBtn;

  @NonNull
  public final MaterialButton infoBtn;

  public MoreFeaturesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton AddToPNBtn,
      @NonNull MaterialButton infoBtn) {
    this.rootView = rootView;
    this.AddToPNBtn = AddToPNBtn;
    this.infoBtn = infoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // AddToPNBtn is looked up first, so if both buttons are absent the error names AddToPNBtn.
    missingId: {
      id = R.id.AddToPNBtn;
      MaterialButton AddToPNBtn = ViewBindings.findChildViewById(rootView, id);
      if (AddToPNBtn == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      MaterialButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MoreFeaturesBinding((LinearLayout) rootView, AddToPNBtn, infoBtn);
    }
    // id holds the id of the lookup that broke out of the block, here either R.id.AddToPNBtn or
    // R.id.infoBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
