/*
 * Binds the fragment_play_next layout: a root ConstraintLayout with two TextViews, a LinearLayout
 * and a RecyclerView, exposed as final fields. The two inflate overloads create the view tree and
 * pass its root to bind. bind can also be called directly on an existing tree, for example one a
 * fragment already inflated. bind resolves the four children by id in declaration order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class FragmentPlayNextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView AllSongs;

  @NonNull
  public final TextView instructionPN;

  @NonNull
  public final LinearLayout linearLayoutPN;

  @NonNull
  public final RecyclerView playNextRV;

  /**
   * Does no lookup or validation; any view passed here is stored as is, so callers that skip bind
   * must supply the right instances themselves.
   */
  public FragmentPlayNextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AllSongs,
      @NonNull TextView instructionPN, @NonNull LinearLayout linearLayoutPN,
      @NonNull RecyclerView playNextRV) {
    this.rootView = rootView;
    this.AllSongs = AllSongs;
    this.instructionPN = instructionPN;
    this.linearLayoutPN = linearLayoutPN;
    this.playNextRV = playNextRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree whose root
    // layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, not parent; parent is used
    // only to build layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_play_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNextBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the earliest is
      // reported; supplying it may then expose the next missing one.
      id = R.id.AllSongs;
      TextView AllSongs = ViewBindings.findChildViewById(rootView, id);
      if (AllSongs == null) {
        break missingId;
      }

      id = R.id.instructionPN;
      TextView instructionPN = ViewBindings.findChildViewById(rootView, id);
      if (instructionPN == null) {
        break missingId;
      }

      id = R.id.linearLayoutPN;
      // The lookup result is assigned straight to the LinearLayout type, so a view with this id of
      // another type would fail with a ClassCastException rather than the missing-view message.
      LinearLayout linearLayoutPN = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPN == null) {
        break missingId;
      }

      id = R.id.playNextRV;
      RecyclerView playNextRV = ViewBindings.findChildViewById(rootView, id);
      if (playNextRV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPlayNextBinding((ConstraintLayout) rootView, AllSongs, instructionPN,
          linearLayoutPN, playNextRV);
    }
    // Converts the failing numeric id into its resource name, for example the entry for
    // instructionPN when AllSongs was found but instructionPN was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
