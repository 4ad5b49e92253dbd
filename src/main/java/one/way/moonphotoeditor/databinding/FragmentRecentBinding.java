/*
 * Binds the fragment_recent layout, whose ConstraintLayout root holds a RecyclerView and a
 * TextView. The inflate overloads build the tree and hand its root to bind. bind looks up
 * recent_rv and then recent_tv, and either returns an instance holding both or throws with the
 * resource name of whichever is missing first.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView recentTv;

  /**
   * Stores the given views without checking them; only bind verifies that they were found.
   */
  public FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentRv, @NonNull TextView recentTv) {
    this.rootView = rootView;
    this.recentRv = recentRv;
    this.recentTv = recentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs;
    // attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // recent_rv is checked first, so if both views are missing the error names recent_rv.
      id = R.id.recent_rv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.recent_tv;
      TextView recentTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTv == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout; another root type causes a
      // ClassCastException.
      return new FragmentRecentBinding((ConstraintLayout) rootView, recentRv, recentTv);
    }
    // For example, with recent_rv present and recent_tv absent, id still equals R.id.recent_tv,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
