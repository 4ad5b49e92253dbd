/*
 * Binds the activity_selection layout, a ConstraintLayout root with four required children, to
 * typed, final fields. Inflation passes the new tree to bind, which looks up each child by id. It
 * builds the binding only if all four exist, and otherwise throws naming the first one missing.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import one.way.moonphotoeditor.R;

public final class ActivitySelectionBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, and getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton check;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the AndroidX SearchView, not android.widget.SearchView; the view under searchViewSA
   * must be this class or a subclass.
   */
  @NonNull
  public final SearchView searchViewSA;

  @NonNull
  public final RecyclerView selectionRV;

  public ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton check, @NonNull LinearLayout linearLayout,
      @NonNull SearchView searchViewSA, @NonNull RecyclerView selectionRV) {
    this.rootView = rootView;
    this.check = check;
    this.linearLayout = linearLayout;
    this.searchViewSA = searchViewSA;
    this.selectionRV = selectionRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching, when asked, happens by hand
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before every lookup, so a break leaves it on the failing view; with check and
    // selectionRV both absent, only check is reported.
    missingId: {
      id = R.id.check;
      ExtendedFloatingActionButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.searchViewSA;
      SearchView searchViewSA = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSA == null) {
        break missingId;
      }

      id = R.id.selectionRV;
      RecyclerView selectionRV = ViewBindings.findChildViewById(rootView, id);
      if (selectionRV == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, check, linearLayout,
          searchViewSA, selectionRV);
    }
    // Full resource name of the first missing view, used for the NullPointerException message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
