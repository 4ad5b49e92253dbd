/*
 * Binds the layout_genre_list_item layout: a LinearLayout root holding two TextViews and a nested
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * firstnamelatter, id_genre_name_tv and itemgener in that order and returns an instance only when
 * all three are found. Otherwise it throws, naming the first missing id.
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

import one.way.moonphotoeditor.R;

public final class LayoutGenreListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstnamelatter;

  @NonNull
  public final TextView idGenreNameTv;

  /**
   * A LinearLayout found by id under the root; it is distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemgener;

  /**
   * Stores the given views unchecked; bind is the path that ensures each one was present.
   */
  public LayoutGenreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstnamelatter, @NonNull TextView idGenreNameTv,
      @NonNull LinearLayout itemgener) {
    this.rootView = rootView;
    this.firstnamelatter = firstnamelatter;
    this.idGenreNameTv = idGenreNameTv;
    this.itemgener = itemgener;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a detached tree whose root XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the layout root rather than parent, which bind needs;
    // addView then attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_genre_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenreListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with both firstnamelatter and itemgener missing, the error
      // names firstnamelatter.
      id = R.id.firstnamelatter;
      TextView firstnamelatter = ViewBindings.findChildViewById(rootView, id);
      if (firstnamelatter == null) {
        break missingId;
      }

      id = R.id.id_genre_name_tv;
      TextView idGenreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idGenreNameTv == null) {
        break missingId;
      }

      id = R.id.itemgener;
      LinearLayout itemgener = ViewBindings.findChildViewById(rootView, id);
      if (itemgener == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutGenreListItemBinding((LinearLayout) rootView, firstnamelatter, idGenreNameTv,
          itemgener);
    }
    // id keeps the failing lookup; for example, a missing itemgener produces a message ending in
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
