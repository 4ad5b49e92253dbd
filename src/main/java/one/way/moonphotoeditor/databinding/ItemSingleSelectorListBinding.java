/*
 * Binds the item_single_selector_list layout, a LinearLayout root holding a ConstraintLayout with
 * a MaterialRadioButton and an AppCompatTextView. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the three children by id in a fixed order and either returns an
 * instance holding all of them or throws a NullPointerException naming the first missing id.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import one.way.moonphotoeditor.R;

public final class ItemSingleSelectorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The inner ConstraintLayout, found by id under the LinearLayout root; it is a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clItemParent;

  @NonNull
  public final MaterialRadioButton rdItemSelector;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Stores the views as given; nothing here checks them, so bind is the path that guarantees all
   * three were found.
   */
  public ItemSingleSelectorListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemParent, @NonNull MaterialRadioButton rdItemSelector,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.clItemParent = clItemParent;
    this.rdItemSelector = rdItemSelector;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the tree detached and drops the root's XML layout params. Where
    // a parent is available, such as a list container, the three-argument overload lets the
    // inflater use it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root, not parent; parent only
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_single_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectorListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Checked in this order, so if clItemParent and tvItemName are both missing, only
      // clItemParent appears in the error.
      id = R.id.clItemParent;
      ConstraintLayout clItemParent = ViewBindings.findChildViewById(rootView, id);
      if (clItemParent == null) {
        break missingId;
      }

      id = R.id.rdItemSelector;
      MaterialRadioButton rdItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (rdItemSelector == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      // The view with this id must be an AppCompatTextView instance; a plain TextView would fail
      // the assignment with a ClassCastException, not the missing-view message.
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemSingleSelectorListBinding((LinearLayout) rootView, clItemParent,
          rdItemSelector, tvItemName);
    }
    // Turns the failing id into its resource name; for example, a missing rdItemSelector yields a
    // message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
